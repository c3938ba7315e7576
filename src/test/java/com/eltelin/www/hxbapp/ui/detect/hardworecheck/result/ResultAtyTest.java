/*
 * Checks the titles and scores that ResultAty shows. The title depends only on the EXTRA_FROM and
 * EXTRA_TYPE intent extras, and the key check's screen reads percentages that were stored with
 * SpUtil before the activity started.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.result;

import android.app.Activity;
import android.content.Intent;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.ui.detect.DetectTest;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.eltelin.www.hxbapp.util.SpUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ResultAtyTest extends DetectTest {

    /** TYPE_EXTRA 1 (OK) gives each check's own "一切正常" title, 0 (FAIL) the abnormal one, whichever check it comes FROM. */
    @Test
    public void titleFollowsTheResultCode() {
        int[] from = {ResultAty.SCREEN, ResultAty.TOUCH, ResultAty.SEAL, ResultAty.SHAKE, ResultAty.FLASH, ResultAty.DISTANCE};
        for (int check : from) {
            // The loop runs type from FAIL up to OK, so it relies on FAIL being below OK. With the
            // values 0 and 1, each of the six checks starts twice, 12 launches in all.
            for (int type = ResultAty.FAIL; type <= ResultAty.OK; type++) {
                Activity result = start(ResultAty.class, new Intent(AppContextUtil.getInstance(), ResultAty.class)
                        .putExtra(ResultAty.EXTRA_FROM, check).putExtra(ResultAty.EXTRA_TYPE, type));
                String title = text(result, R.id.tv_title);
                assertTrue(check + "/" + type + ": " + title,
                        type == ResultAty.OK ? title.endsWith("一切正常") : title.equals("经检测，您的手机出现异常"));
            }
        }
        // The loop only checks the ending of each OK title, so one exact title for the flash check
        // fixes the full wording.
        assertEquals("经检测，您手机的闪光灯一切正常", text(start(ResultAty.class, new Intent(AppContextUtil.getInstance(),
                ResultAty.class).putExtra(ResultAty.EXTRA_FROM, ResultAty.FLASH).putExtra(ResultAty.EXTRA_TYPE, ResultAty.OK)), R.id.tv_title));
    }

    /** The key test's page shows the scores that the key test saved. */
    @Test
    public void keyResultShowsTheSavedScores() {
        // The scores are saved before the activity is built so they are in place when its views
        // are filled. A stored 95 must show as "95%", with the percent sign appended.
        SpUtil.saveOrUpdate("up", 95);
        SpUtil.saveOrUpdate("down", 80);
        SpUtil.saveOrUpdate("home", 100);
        Activity result = start(ResultAty.class, new Intent(AppContextUtil.getInstance(), ResultAty.class)
                .putExtra(ResultAty.EXTRA_FROM, ResultAty.KEY));
        assertEquals("95%", text(result, R.id.tv_up));
        assertEquals("80%", text(result, R.id.tv_down));
        assertEquals("100%", text(result, R.id.tv_home));
    }
}
