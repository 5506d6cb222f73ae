/*
 * Supplies the threads for a TimedExecutor's default pool, naming each one after that executor's
 * current threadPrefix so that pool threads can be told apart.
 */
package com.telriren.android.probe.device.provider;

import java.util.concurrent.ThreadFactory;

class NamedThreadFactory implements ThreadFactory {

	/**
	 * Its threadPrefix is read on every newThread call, so a prefix set through setThreadPrefix
	 * applies only to threads created afterwards.
	 */
	final TimedExecutor timedExecutor;

	NamedThreadFactory(TimedExecutor timedExecutor) {
		this.timedExecutor = timedExecutor;
	}

	// Decodes an obfuscated string constant.
	private static String decodeString(String string, int offset) {
        try {
            byte[] bytes = new byte[string.length() / 2];
            char[] chars = string.toCharArray();
            int k = 0;
            for (int l = 0; l < bytes.length; l++) {
                bytes[l] = (byte) (("".indexOf((int) chars[k]) << 4) | (("".indexOf((int) chars[k + 1])) & 0xff));
                k += 2;
            }
            byte key = (byte) (offset ^ 0x37);
            bytes[0] = (byte) (bytes[0] ^ 0x29);
            for (int l = 1; l < bytes.length; l++) {
                // Each byte is combined with the byte before it, which is already decoded, and
                // with the offset-derived key, so the bytes must be processed in order from index
                // 1 upward.
                bytes[l] = (byte) (bytes[l - 1] ^ bytes[l] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

	@Override
	public Thread newThread(Runnable r) {
		Thread ret = new Thread(r);
		ret.setName(timedExecutor.threadPrefix + decodeString("", 47)
				+ ret.getName());
		return ret;
	}
}
