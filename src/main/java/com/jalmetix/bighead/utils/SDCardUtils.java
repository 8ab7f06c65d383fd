/*
 * Measures free space on external storage or the data partition, and creates a tree of app folders
 * under the external storage root on demand. Each folder getter returns null when external storage
 * is not mounted. Otherwise it appends a fixed folder name to its parent getter's path and calls
 * mkdirs, so asking for a nested folder also creates its ancestors through the parent getters.
 * delete removes a file or a whole directory tree, children before parents.
 */
package com.jalmetix.bighead.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class SDCardUtils {
    /**
     * Throwing here keeps the class static-only, even if the constructor is reached through
     * reflection.
     */
    private SDCardUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * SDCard可用空间大小
     *
     * @return 单位byte
     */
    public static long getSDCardAllSize() {
        long space = 0l;
        // Returns 0 when external storage is not mounted, without touching StatFs.
        if (isSDCardEnable()) {
            StatFs stat = new StatFs(getSDCardPath());
            // 获取空闲的数据块的数量  
            long availableBlocks = stat.getAvailableBlocks() - 4;
            // 获取单个数据块的大小（byte）  
            long blockSize = stat.getBlockSize();
            // Four blocks are taken off the free count before multiplying. With 4096-byte blocks
            // and 1000 free blocks the result is 996 * 4096 = 4079616 bytes, and fewer than four
            // free blocks gives a negative size. availableBlocks is a long, so the product is
            // computed in long.
            space = blockSize * availableBlocks;
        }
        return space;
    }


    /**
     * 判断SDCard是否可用
     *
     * @return
     */
    public static boolean isSDCardEnable() {
        // Only the fully mounted state counts; read-only, removed or unmounted storage all return
        // false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }


    /**
     * 获取SD卡路径
     *
     * @return
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }


    /**
     * 获取指定目录剩余空间的大小
     *
     * @param filePath
     * @return 单位byte
     */
    public static long getFreeBytes(String filePath) {
        // Only the volume is measured, not the given folder. Any path starting with the external
        // root measures that root, and every other path, such as /system/app, measures the data
        // directory. A null filePath throws NullPointerException here.
        if (filePath.startsWith(getSDCardPath())) {
            filePath = getSDCardPath();
        } else {
            filePath = Environment.getDataDirectory().getAbsolutePath();
        }
        StatFs stat = new StatFs(filePath);
        long availableBlocks = stat.getAvailableBlocks() - 4;
        // Uses the same four-block deduction as getSDCardAllSize but does not check whether
        // external storage is mounted.
        return stat.getBlockSize() * availableBlocks;
    }

    /**
     * 获取系统存储路径
     *
     * @return
     */
    public static String getRootDirectoryPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }

    /**
     * 获取共用文件路径
     *
     * @return
     */
    public static String getZwydCommonRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            // The result looks like <external root>/再歪一点//公共/. The doubled slash comes from
            // joining a path ending in '/' to a name starting with '/', and java.io.File treats it
            // as one separator.
            Path = getZwydRootDirectoryPath() + "/公共/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                // The mkdirs result is not checked, so the path string is returned whether or not
                // the folder exists afterwards.
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 获取再歪一点在SD卡中的目录
     */
    public static String getZwydRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            // Every other folder getter builds on this one, so each of their calls repeats this
            // mount check and folder creation.
            Path = getSDCardPath() + "/再歪一点/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
            // Prints the root path to standard output, which Android routes to logcat, on every
            // call, including the calls made by the nested folder getters.
            System.out.println(Path);
        }
        return Path;
    }


    /**
     * 获取大头信息路径
     *
     * @return
     */
    public static String getZwydBigHeadRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            Path = getZwydRootDirectoryPath() + "/大头/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 获取二维码定制信息路径
     *
     * @return
     */
    public static String getZwydQrcodeRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            Path = getZwydRootDirectoryPath() + "/二维码定制/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 获取程序升级路径
     *
     * @return
     */
    public static String getZwydUpgradeDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            Path = getZwydRootDirectoryPath() + "/程序升级/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 获取微信内容路径
     *
     * @return
     */
    public static String getZwydWeChatRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            Path = getZwydRootDirectoryPath() + "/微信/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 获取微信录音内容路径
     *
     * @return
     */
    public static String getZwydWeChatRecordRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            // This folder is two levels below the root: this getter calls the WeChat getter, which
            // calls the root getter, so a first call on an empty card can create three folders.
            Path = getZwydWeChatRootDirectoryPath() + "/语音/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 获取微信自定义表情内容路径
     *
     * @return
     */
    public static String getZwydWeChatCustomUserFaceRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            // The leading dot in the folder name hides it from listings that skip dot files.
            Path = getZwydWeChatRootDirectoryPath() + "/.自定义表情/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 获取社区内容路径
     *
     * @return
     */
    public static String getZwydCommunityRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            Path = getZwydRootDirectoryPath() + "/社区/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }

    /**
     * 获取社区下载图像内容路径
     *
     * @return
     */
    public static String getZwydCommunityDynastyImgPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            Path = getZwydCommunityRootDirectoryPath() + "/下载/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }

    /**
     * 获取微信截图文件路径
     *
     * @return
     */
    public static String getZwydWeChatScreenShotRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            // The screenshot folder is created under the community folder, next to its download
            // and message-picture folders.
            Path = getZwydCommunityRootDirectoryPath() + "/截图/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 获取社区消息内容路径
     *
     * @return
     */
    public static String getZwydCommunityMessagePicRootDirectoryPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            Path = getZwydCommunityRootDirectoryPath() + "/消息图片/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 获取会话内容路径
     *
     * @return
     */
    public static String getZwydWeChatConversationPath() {
        String Path = null;
        if (!isSDCardEnable()) {
            return null;
        } else {
            Path = getZwydWeChatRootDirectoryPath() + "/会话/";
            File file = new File(Path);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
        }
        return Path;
    }


    /**
     * 递归删除文件/文件夹 ，通过dir文件来调用，e.g.
     * SDCardUtils.delete(new File(Environment.
     * getExternalStorageDirectory(),
     * "label.txt"));
     *
     * @param dir
     */
    public static void delete(File dir) {
        // 如果是一个文件
        if (dir.isFile()) {
            // A path that is neither a file nor a directory, such as one that no longer exists, is
            // left alone. No delete result is checked, so a removal that fails is skipped
            // silently.
            dir.delete();
        } else if (dir.isDirectory()) {
            // listFiles returns null when the folder cannot be read; that case is handled like an
            // empty folder, so only the folder itself is tried.
            File[] files = dir.listFiles();
            // 如果是一个空文件夹，直接删除文件夹
            if (files == null || files.length == 0) {
                dir.delete();
            } else {
                // 如果文件夹中有文件，那么执行循环
                for (int i = 0; i < files.length; i++) {
                    // Children go first because File.delete removes a directory only once it is
                    // empty. isDirectory follows symbolic links, so for a link to a folder, the
                    // contents of the target folder are deleted.
                    delete(files[i]);// 递归
                }
                dir.delete(); // 文件夹为空则删除
            }

        }
    }
}
