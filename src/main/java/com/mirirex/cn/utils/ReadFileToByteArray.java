/*
 * Loads a whole file into memory in one of two ways: by path, sized from the stream's available()
 * count, or by File, sized from length(), optionally wrapped as a ByteArrayInputStream. Each reads
 * in a loop, because a single read may return fewer bytes than requested. A failure to open
 * returns null.
 */
package com.mirirex.cn.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

public class ReadFileToByteArray {

    /**
     * 文件转换为字节流数组
     */
    public byte[] readFileToByteArray(String filePath) {
        byte[] buffer = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);

            // The buffer is sized by available() and filled until full or end of file. Any
            // IOException returns null.
            buffer = new byte[fis.available()];
            int off = 0;
            int n;
            while (off < buffer.length && (n = fis.read(buffer, off, buffer.length - off)) != -1) {
                off += n;
            }
            // When the file ended early, the array is trimmed to the bytes actually read.
            if (off < buffer.length) {
                buffer = Arrays.copyOf(buffer, off);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block closes the stream both after success and after the early null
            // return.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }


    /**
     * File转换为ByteArrayInputStream输入流
     */
    public static ByteArrayInputStream getByteArrayInputStream(File file) {
        byte[] bytes = getByetsFromFile(file);
        return bytes == null ? null : new ByteArrayInputStream(bytes);
    }

    /**
     * File转byte[]
     */
    public static byte[] getByetsFromFile(File file) {
        FileInputStream is = null;
        // The array is sized from the file length before the file is opened. A missing file
        // reports length 0, then fails to open and returns null.
        byte[] data = new byte[(int) file.length()];
        int offset = 0;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        while (offset != data.length) {
            try {
                int n = is.read(data, offset, data.length - offset);
                // An early end of file or a read error stops the loop, and the array is returned
                // with its unread tail left as zeros.
                if (n == -1) {
                    break;
                }
                offset += n;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
        }
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

}
