/*
 * Mutable holder for one download request: immutable identity and ranking data fixed at
 * construction, plus a file, completion callback and listener assigned afterwards.
 */
package buffers;

import java.io.File;

public final class DownloadTask {

	public final String name;
	public final int priority;

	public final float[] weights;

	public final String mimeType;

	/**
	 * Not set by the constructor; it stays null until code outside this class assigns it.
	 */
	public File file;

	public Runnable completion;

	public DownloadListener listener;

	public final String hash;

	public DownloadTask(
			String name,
			String mimeType,
			String hash,
			int priority,
			float[] weights
	) {
		super();

		this.name = name;
		this.mimeType = mimeType;
		this.hash = hash;
		this.priority = priority;
		this.weights = weights;
	}
}
