/*
 * Holds one question and answer with a mutable expanded flag that the adapter flips on tap;
 * equality, hash and text form all include that flag.
 */
package ui.studentguide;

public final class StudentGuideItem {
    public final String question;
    public final String answer;
    public boolean expanded;

    public StudentGuideItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
        this.expanded = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StudentGuideItem) {
                StudentGuideItem other = (StudentGuideItem) o;
                if (question.equals(other.question) && answer.equals(other.answer) && expanded == other.expanded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With question hash q and answer hash a, the result is (q*31 + a)*31 plus 1231 when
        // expanded or 1237 when not, so toggling changes the hash and an item should not be
        // toggled while held in a hash-based collection.
        int hash = (this.question.hashCode() * 31 + this.answer.hashCode()) * 31;
        return Boolean.hashCode(this.expanded) + hash;
    }

    @Override
    public final String toString() {
        boolean expanded = this.expanded;
        return "StudentGuideItem(question=" + this.question + ", answer=" + this.answer + ", isExpanded=" + expanded + ")";
    }
}
