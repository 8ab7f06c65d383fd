/*
 * Checks SDCardUtils with storage states set by ShadowEnvironment and volume figures set by
 * ShadowStatFs. Read-only storage counts as disabled, with size 0 and null folder paths. Mounted
 * storage creates the named folders under the external root. Free space is the available blocks
 * minus four on the volume that holds the path. delete removes a folder tree and leaves a missing
 * path alone.
 */
package com.jalmetix.bighead.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SDCardUtilsTest {

    @Test
    public void unmountedStorageHasNoSpaceAndNoFolders() {
        // Read-only is not enough: only MEDIA_MOUNTED is set in the tests where folders appear.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);

        assertFalse(SDCardUtils.isSDCardEnable());
        assertEquals(0, SDCardUtils.getSDCardAllSize());
        assertNull(SDCardUtils.getZwydRootDirectoryPath());
        assertNull(SDCardUtils.getZwydWeChatRecordRootDirectoryPath());
    }

    @Test
    public void mountedStorageCreatesFoldersUnderTheExternalRoot() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String root = SDCardUtils.getSDCardPath();

        String record = SDCardUtils.getZwydWeChatRecordRootDirectoryPath();
        String shots = SDCardUtils.getZwydWeChatScreenShotRootDirectoryPath();

        assertTrue(SDCardUtils.isSDCardEnable());
        // Asking for the path creates the folder too; the test never calls mkdirs.
        assertTrue(new File(record).isDirectory());
        assertEquals(new File(root, "再歪一点/微信/语音"), new File(record));
        assertEquals(new File(root, "再歪一点/社区/截图"), new File(shots));
        assertTrue(new File(shots).isDirectory());
    }

    @Test
    public void freeSpaceKeepsFourBlocksBackOnTheMeasuredVolume() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String root = SDCardUtils.getSDCardPath();
        // registerStats takes total, free and available blocks: the root has 1000 available, the
        // data directory 500.
        ShadowStatFs.registerStats(root, 2000, 1000, 1000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2000, 500, 500);
        long block = ShadowStatFs.BLOCK_SIZE;

        // 996 is 1000 available minus 4 held back; the /data path below measures the data volume,
        // giving 500 minus 4, or 496.
        assertEquals(996 * block, SDCardUtils.getSDCardAllSize());
        assertEquals(996 * block, SDCardUtils.getFreeBytes(root + "/再歪一点/x.png"));
        assertEquals(496 * block, SDCardUtils.getFreeBytes("/data/data/com.jalmetix.bighead/x.png"));
    }

    @Test
    public void deleteRemovesATreeAndLeavesAMissingPathAlone() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File top = new File(SDCardUtils.getZwydRootDirectoryPath());
        // Called only for the folder it creates, giving delete more to remove.
        SDCardUtils.getZwydCommunityDynastyImgPath();
        assertTrue(new File(SDCardUtils.getZwydCommonRootDirectoryPath(), "a.txt").createNewFile());

        SDCardUtils.delete(top);
        // A path that does not exist must not throw.
        SDCardUtils.delete(new File(top, "missing"));

        assertFalse(top.exists());
    }
}
