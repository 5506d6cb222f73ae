/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external one. getCacheSize sums file lengths through both trees and turns the byte total
 * into a short label, while clearCache deletes both trees depth-first. Both methods check the same
 * mount state, so they cover the same directories.
 */
package com.solrito.xcloud.app.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 缓存工具类，用于获取和清理应用的缓存文件。
 */
object CacheUtils {

    /**
     * 递归删除文件或目录。
     *
     * @param file 要删除的文件或目录。
     * @return 是否成功删除。
     */
    private fun deleteRecursively(file: File?): Boolean {
        // Children go first because File.delete only removes an empty directory; the first child
        // that fails stops the walk with false, leaving the rest in place.
        if (file != null && file.isDirectory) {
            val children = file.list()
            for (child in children) {
                val success = deleteRecursively(File(file, child))
                if (!success) {
                    return false
                }
            }
        }
        // The directory itself is deleted too, not just its contents; a null file gives false.
        return file?.delete() ?: false
    }

    /**
     * 获取文件夹大小。
     *
     * @param file 要计算大小的文件夹。
     * @return 文件夹大小，单位字节。
     */
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        if (file == null) {
            return 0
        }
        try {
            // If listFiles returns null, as for a plain file or an unreadable folder, the index
            // access throws and the catch returns what was summed so far.
            val fileList = file.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                size += if (fileList[i].isDirectory) {
                    getFolderSize(fileList[i])
                } else {
                    fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化缓存大小。
     *
     * @param size 缓存大小，单位字节。
     * @return 格式化后的缓存大小，例如 "1.23M"。
     */
    private fun formatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0M"
        }

        // Each step divides by 1024 and the first unit that reaches 1 is used: 1,572,864 bytes is
        // 1536 KB, then 1.5 MB, giving 1.50M; anything under 1024 bytes shows as 0M.
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Building the BigDecimal from the double's text keeps its short decimal form, so the
            // HALF_UP rounding to two places works on that value.
            val result = BigDecimal(kiloByte.toString())
            return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result = BigDecimal(megaByte.toString())
            return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}M"
        }

        val teraByte = gigaByte / 1024
        if (teraByte < 1) {
            val result = BigDecimal(gigaByte.toString())
            return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}G"
        }

        val result = BigDecimal(teraByte)
        return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}TB"
    }

    /**
     * 清除应用的缓存，包括内部和外部缓存。
     *
     * @param context 上下文对象。
     */
    fun clearCache(context: Context) {
        // 清除内部缓存
        deleteRecursively(context.cacheDir)

        // 清除外部缓存
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteRecursively(context.externalCacheDir)
        }
    }

    /**
     * 获取应用的缓存大小，包括内部和外部缓存。
     *
     * @param context 上下文对象。
     * @return 格式化后的缓存大小，例如 "1.23M"。
     */
    fun getCacheSize(context: Context): String {
        var size: Long = 0

        // 获取内部缓存大小
        size += getFolderSize(context.cacheDir)

        // 获取外部缓存大小
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += getFolderSize(context.externalCacheDir)
        }

        return formatSize(size.toDouble())
    }
}
