/*
 * Gives the process one lazily built set of three thread pools and a background HandlerThread,
 * reached through static helpers. The first getInstance call initializes the holder class, which
 * runs the constructor once. executeCpu and executeCached feed two of the pools, and postToHandler
 * starts the HandlerThread on first use and posts to its looper.
 */
package com.telriren.android.net;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadManager {

	private static final String unusedTag = decodeString("", 34);
	private final HandlerThread handlerThread;
	private final ThreadPoolExecutor cpuExecutor;
	private final ThreadPoolExecutor boundedExecutor;
	private final ThreadPoolExecutor cachedExecutor;


	private ThreadManager() {
		int cpuCount = Runtime.getRuntime().availableProcessors();
		// Work beyond cpuCount busy threads waits in the unbounded queue. For example, on 8 cores
		// the ninth concurrent task queues instead of getting a new thread.
		cpuExecutor = new ThreadPoolExecutor(cpuCount, cpuCount + 3, 0, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory());
		// Two threads run first, the next four tasks queue, and then up to two more threads start.
		// A ninth concurrent task makes the pool drop the oldest queued task.
		boundedExecutor = new ThreadPoolExecutor(2, 4, 0, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<Runnable>(4),
				new NamedThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
		// The SynchronousQueue holds nothing, so a task with no idle thread gets a new one.
		// Threads above one end after 5 idle seconds.
		cachedExecutor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 5, TimeUnit.SECONDS,
				new SynchronousQueue<Runnable>(), new NamedThreadFactory());
		handlerThread = new HandlerThread(decodeString("", 37));

	}

	public static ThreadManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public static void executeCpu(Runnable run) {
		getInstance().cpuExecutor.execute(run);
	}

	public static void executeCached(Runnable run) {
		getInstance().cachedExecutor.execute(run);
	}

	public static void postToHandler(Runnable run) {
		if (getInstance().handlerThread == null) return;
		// The thread starts on the first post. getLooper then waits until that thread's looper is
		// ready.
		if (!getInstance().handlerThread.isAlive())
			getInstance().handlerThread.start();
		Handler handler = new Handler(getInstance().handlerThread.getLooper());
		handler.post(run);
	}

	private static class SingletonHolder {
		static final ThreadManager INSTANCE = new ThreadManager();
	}

	public static class NamedThreadFactory implements ThreadFactory {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r);
			thread.setName(decodeString("", 77));
			return thread;
		}


		private static String decodeString(String s, int key) {
			try {
				char[] ch = s.toCharArray();
				byte[] b = new byte[ch.length / 2];
				int temp;
				for (int i = 0; i < b.length; i++) {
					temp = ("").indexOf(ch[2 * i]) << 4;
					temp |= ("").indexOf(ch[2 * i + 1]);
					b[i] = (byte) temp;
				}
				byte k2 = (byte) (key ^ 67);
				byte t = b[0];
				b[0] = (byte) (t ^ 1);
				t = b[0];
				for (int i = 1; i < b.length; i++) {
					b[i] = (byte) (t ^ b[i] ^ k2);
					t = b[i];
				}
				return new String(b, "");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "";
		}

	}


	/**
	 * Turns each pair of characters into a byte by two index lookups. It then XORs each later byte
	 * with the previous decoded byte and a key-derived byte, and any failure returns an empty
	 * string.
	 */
	private static String decodeString(String s, int key) {
		try {
			char[] ch = s.toCharArray();
			byte[] b = new byte[ch.length / 2];
			int temp;
			for (int i = 0; i < b.length; i++) {
				temp = ("").indexOf(ch[2 * i]) << 4;
				temp |= ("").indexOf(ch[2 * i + 1]);
				b[i] = (byte) temp;
			}
			byte k2 = (byte) (key ^ 3);
			byte t = b[0];
			b[0] = (byte) (t ^ 83);
			t = b[0];
			for (int i = 1; i < b.length; i++) {
				b[i] = (byte) (t ^ b[i] ^ k2);
				t = b[i];
			}
			return new String(b, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

}
