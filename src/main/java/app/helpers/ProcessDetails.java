/*
 * Immutable value object describing a process by name, pid, importance and whether it is the
 * default process. Equality and hashing cover all four fields, so two instances built from the
 * same values compare equal.
 */
package app.helpers;

public final class ProcessDetails extends ProcessDetailsBase {

  public ProcessDetails(
      String processName, int pid, int importance, boolean defaultProcess) {
    this.processName = processName;
    this.pid = pid;
    this.importance = importance;
    this.defaultProcess = defaultProcess;
  }


  public final String processName;

  public final int pid;

  public final int importance;

  public final boolean defaultProcess;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ProcessDetailsBase) {
      ProcessDetails other = (ProcessDetails) obj;
      // processName is dereferenced here and in hashCode, so a null name makes both throw
      // NullPointerException.
      return this.processName.equals(other.processName) && this.pid == other.pid && this.importance == other.importance && this.defaultProcess == other.defaultProcess;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order equals compares them, multiplying by 1000003 before each
    // XOR. The boolean contributes 1231 or 1237, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= this.processName.hashCode();
    h *= 1000003;
    h ^= this.pid;
    h *= 1000003;
    h ^= this.importance;
    h *= 1000003;
    h ^= this.defaultProcess ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "ProcessDetails{"
        + "processName=" + processName
        + ", pid=" + pid
        + ", importance=" + importance
        + ", defaultProcess=" + defaultProcess
        + "}";
  }
}
