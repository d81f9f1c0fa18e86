/*
 * States of the clock syncer; STOPPED makes it reject further scheduling.
 */
package sync.clock;

public enum SyncState {
	IDLE,
	SYNCING,
	STOPPED
}
