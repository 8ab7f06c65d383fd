/*
 * Checks that a BigHeadBean sent as an Intent extra survives a full write to a Parcel and read
 * back, keeping its path and icon, with an unset tag still null.
 */
package com.jalmetix.bighead.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigHeadBeanTest {

    @Test
    public void fieldsSurviveAnIntentThroughAParcel() {
        BigHeadBean bean = new BigHeadBean();
        bean.setBHImgPath("/sdcard/a.png");
        bean.setBHIcon(0x7f010000);
        Intent sent = new Intent().putExtra("bean", bean);

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewind so createFromParcel reads from the start.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Extras are unparcelled with this loader; without it BigHeadBean can't be found.
        received.setExtrasClassLoader(BigHeadBean.class.getClassLoader());
        BigHeadBean copy = received.getParcelableExtra("bean");

        assertEquals("/sdcard/a.png", copy.getBHImgPath());
        assertEquals(0x7f010000, copy.getBHIcon());
        assertNull(copy.getBHTagTxt());
    }
}
