package com.telriren.android.bootstrap.config;

import android.os.Build;
import android.system.Os;
import android.system.OsConstants;

import com.telriren.android.threading.util2.IoUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileUtils {

    private static final List mapLines;
    private static final int MAX_MAP_LINES = 10240;

    static {
        mapLines = new CopyOnWriteArrayList();
    }

    public static void clearMapLines() {
        if (mapLines != null) {
            mapLines.clear();
        }
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    public static byte[] readBytes(String path) {
        FileInputStream fis = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            fis = new FileInputStream(path);
            byte[] buffer = new byte[1024*4];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
        } catch (Exception e) {
            // IGNORED
        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(byteArrayOutputStream);
        }

        return byteArrayOutputStream.toByteArray();
    }

    public static String readFileText(File file) {
        FileInputStream fileInputStream = null;
        try {
            if (file.exists() && file.canRead()) {
                fileInputStream = new FileInputStream(file);
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int size;
                while ((size = fileInputStream.read(buffer)) != -1) {
                    text.write(buffer, 0, size);
                }
                fileInputStream.close();
                if (text.size() > 0) {
                    return text.toString(decodeString("", 36));
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                }
            }
            return null;
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e3) {
                }
            }
            throw th;
        }
        return null;
    }

    public static String readFileCompact(String path) {
        File file = new File(path);
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (file.exists() && file.canRead()) {
            try {
                fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byte[] bytes = byteArrayOutputStream.toByteArray();
                if (bytes != null) {
                    if (bytes.length != 0) {
                        String content = new String(bytes, decodeString("", 91))
                                .replaceAll(decodeString("", 65), "")
                                .replaceAll(decodeString("", 80), "");
                        try {
                            fileInputStream.close();
                        } catch (IOException ey) {
                        }

                        try {
                            byteArrayOutputStream.close();
                        } catch (IOException ey) {
                        }
                        return content;
                    }
                }
                try {
                    fileInputStream.close();
                } catch (IOException ey) {
                }
                try {
                    byteArrayOutputStream.close();
                    return "";
                } catch (IOException ey) {
                    return "";
                }
            } catch (Exception e) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e2) {
                    }
                }
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e3) {
                }
            } catch (Throwable th) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e4) {
                    }
                }
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e5) {
                }
                throw th;
            }
        } else {
            return null;
        }
        return null;
    }

    // Hex-decodes the input and undoes its chained XOR.
    private static String decodeString(String encodedStr, int key) {
        String decodedStr = "";
        int len = 0;
        try {
            len = encodedStr.length() / 2;
            char[] chars = encodedStr.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                b[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            byte keybyte = (byte) (0x1e ^ key);
            b[0] ^= 0x4c;
            byte temp = b[0];

            for (int i = 1; i < len; i++) {
                b[i] = (byte) (temp ^ b[i] ^ keybyte);
                temp = b[i];
            }

            decodedStr = new String(b, "");

        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return decodedStr;
    }

    public static List readMapLines() {
        List list = mapLines;
        if (list.size() > 0) {
            return list;
        }
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(String.format(Locale.US, decodeString("", 97),
                    android.os.Process.myPid())));
            int count = 0;
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (count >= MAX_MAP_LINES) {
                    break;
                }
                mapLines.add(readLine);
                count = count + 1;
            }
        } catch (Throwable e) {
        } finally {
            IoUtils.closeQuietly(bufferedReader);
            return mapLines;
        }
    }

    public static Map parseKeyValues(String path, List keys, String separator) {
        HashMap hashMap = new HashMap();
        if (path != null && keys != null && new File(path).exists()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(path),
                        decodeString("", 76)));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    } else if (!StringUtils2.isBlank(separator)) {
                        List<String> parts = StringUtils2.splitString(readLine, separator);
                        if (!parts.isEmpty()) {
                            String name = parts.get(0).trim();
                            if (name.length() != 0 && keys.contains(name) && parts.size() > 1) {
                                hashMap.put(name, parts.get(1).trim());
                            }
                        }
                    } else {
                        for (String key : (List<String>) keys) {
                            if (readLine.contains(key)) {
                                hashMap.put(key, readLine);
                            }
                        }
                    }
                }
                try {
                    bufferedReader.close();
                } catch (IOException e0) {
                    // IGNORED
                }
            } catch (Exception e) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e1) {
                        // IGNORED
                    }
                }
            } catch (Throwable th) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e0) {
                        // IGNORED
                    }
                }
                throw th;
            }
        }
        return hashMap;
    }

    public static boolean copyFile(File source, File target) {
        return copyFileByPath(source.getAbsolutePath(), target.getAbsolutePath());
    }

    public static boolean writeFile(File file, String content) {
        FileOutputStream fos = null;
        boolean flag = false;
        try {
            File file1 = new File(file.toString());
            if (!file1.exists()) {
                file1.createNewFile();
            }
            if (!file.canWrite()) {
                return false;
            }
            if (content == null) {
                return false;
            }
            fos = new FileOutputStream(file);
            fos.write(content.getBytes(decodeString("", 24)));
            if (PermissionChecker.isSdkAtLeast(9)) {
                if (!file.setReadable(true, false) && Build.VERSION.SDK_INT >= 21) {
                    Os.chmod(file.getAbsolutePath(),
                            OsConstants.S_IRUSR |
                                    OsConstants.S_IRGRP |
                                    OsConstants.S_IROTH);
                }
            } else {
                Method method = file.getClass().getMethod(decodeString("", 41), new Class[]{Boolean.TYPE, Boolean.TYPE});
                method.invoke(file, new Object[]{Boolean.TRUE, Boolean.FALSE});
            }
            return true;
        } catch (Exception e) {
            // IGNORED
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // IGNORED
                }
            }
        }
        return flag;
    }

    public static boolean copyFileByPath(String sourcePath, String targetPath) {
        FileInputStream in = null;
        FileOutputStream out = null;
        boolean flag = false;
        try {
            in = new FileInputStream(sourcePath);
            out = new FileOutputStream(targetPath);
            byte[] buffer = new byte[1024];
            int nRead;
            while ((nRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, nRead);
            }
            flag = true;
        } catch (Throwable e) {
            // IGNORED
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
        }
        return flag;
    }
}
