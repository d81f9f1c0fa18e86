/*
 * Maps an index argument to a result for a list held from construction, with kind choosing which
 * result. The argument is cast to Number and its int value is used as the list position. Kind 5
 * returns the question id of the QuestionUiState at that position, and kind 23 returns the
 * position itself. Every other kind only fetches the element and returns null.
 */
package app.checkout;

import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 23 takes the default branch, which
     * behaves the same as kinds 0 to 4 and 6 to 22.
     */
    public final int kind;
    public final List items;

    public ListItemGetter(List list, int value) {
        this.kind = value;
        items = list;
    }

    /**
     * This constructor always sets kind 23, so invoke returns the position it was given.
     */
    public ListItemGetter(Flow flow, List list) {
        this.kind = 23;
        items = list;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // A non-Number argument throws ClassCastException. The element is fetched and
                // dropped, so a position the list rejects still fails here; otherwise null is
                // returned.
                int index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 1:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 2:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 3:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 4:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 5:
                index = ((Number) o).intValue();
                // The element must be a QuestionUiState, or the cast throws ClassCastException.
                return ((QuestionUiState) items.get(index)).getQuestionId();
            case 6:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 7:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 8:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 9:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 10:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 11:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 12:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 13:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 14:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 15:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 16:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 17:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 18:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 19:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 20:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 21:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 22:
                index = ((Number) o).intValue();
                items.get(index);
                return null;
            case 23:
                // The element is read and cast to String before the boxed position is returned.
                // For example, input 3 over a list of strings returns Integer 3, but a non-String
                // element at 3 throws ClassCastException first.
                int position = ((Number) o).intValue();
                Integer boxedPosition = Integer.valueOf(position);
                String item = (String) items.get(position);
                return boxedPosition;
            default:
                // Same fetch-and-discard behaviour as the numbered kinds other than 5 and 23.
                index = ((Number) o).intValue();
                items.get(index);
                return null;
        }
    }
}
