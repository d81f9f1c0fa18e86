/*
 * Holds a loaded UserGoalModel as one UserGoalState, with equality, hashing and text all taken
 * from that model.
 */
package state;

import com.branotra.sm.data.model.UserGoalModel;

public final class LoadedState implements UserGoalState {
    public final UserGoalModel userGoalModel;

    public LoadedState(UserGoalModel userGoalModel) {
        this.userGoalModel = userGoalModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof LoadedState loadedState) {
                // Two states are equal exactly when their models are equal; a null model throws
                // NullPointerException here and in hashCode.
                if (userGoalModel.equals(loadedState.userGoalModel)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return userGoalModel.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(userGoalModel=" + userGoalModel + ")";
    }
}
