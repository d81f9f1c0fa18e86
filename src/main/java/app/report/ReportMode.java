/*
 * Names three reporting modes, declared in the order normal, always and close.
 */
package app.report;

public enum ReportMode {
	REPORT_NORMAL, REPORT_ALWAYS, REPORT_CLOSE
}
