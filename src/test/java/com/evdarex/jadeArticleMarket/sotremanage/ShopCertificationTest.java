/*
 * Walks a new user through opening a shop, starting from the normal user's apply screen or the
 * certification screen. Step one fills identity, stall, market, region, categories and avatar,
 * step two picks the ID and shop photos, and step three shows the review state. stepOne and
 * stepTwo are shared by both tests and must run in that order on the same flow. They need pictures
 * on the device and storage and camera permissions granted first. The tests then check the
 * server's store record and its admin review endpoint, and the shops made are removed after each
 * test.
 */
package com.evdarex.jadeArticleMarket.sotremanage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdarex.jadeArticleMarket.AppTest;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.live.LiveTest;
import com.evdarex.jadeArticleMarket.live.NormalUserApplyActivity;
import com.evdarex.jadeArticleMarket.mine.activity.ChooseAreaActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationStepOneActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationStepThreeActivity;
import com.evdarex.jadeArticleMarket.sotremanage.activity.ShopCertificationStepTwoActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Open a shop: the three certification steps, the platform's review and its result. */
public class ShopCertificationTest extends AppTest {

    @After
    public void removeOwnShops() {
        // Runs LiveTest.removeShops after every test, so the shops made here do not stay for later
        // tests.
        LiveTest.removeShops();
    }

    /** Opens the chooser from step one, taps the rows at the given positions and confirms. */
    private static void choose(Activity stepOne, int button, int... rows) {
        // The chooser is a separate screen started from step one. Its list must show rows before
        // they can be tapped, and passing several rows makes a multiple choice.
        click(stepOne, button);
        Activity chooser = follow(stepOne);
        assertEquals(ChooseAreaActivity.class, chooser.getClass());
        RecyclerView list = chooser.findViewById(R.id.rv_content);
        waitFor(() -> list.getChildCount() > 0);
        for (int row : rows) {
            list.getChildAt(row).findViewById(R.id.rtv_content).performClick();
            waitFor(() -> true);
        }
        click(chooser, R.id.rtv_confim);
        assertTrue(chooser.isFinishing());
    }

    /** Fills step one (reached from the screen given) and goes on to step two. */
    private static Activity stepOne(Activity certification, String stall) throws Exception {
        click(certification, R.id.rtv_start_cer);
        Activity one = follow(certification);
        assertEquals(ShopCertificationStepOneActivity.class, one.getClass());
        click(one, R.id.rtv_start_cer);
        // Submitting the empty form is refused at the first check, which is the name.
        assertEquals("请输入姓名", toast());
        type(one, R.id.ret_name, "林玉");
        type(one, R.id.ret_phone, "13710100051");
        type(one, R.id.ret_id_num, "440101199202020202");
        type(one, R.id.ret_dangkou, stall);
        choose(one, R.id.ret_choose_market, 0);
        choose(one, R.id.ret_choose_area, 0);
        // In the first market, three category rows are chosen.
        choose(one, R.id.ret_choose_type, 0, 1, 2);
        // Another market clears region and categories, and new categories can be chosen.
        choose(one, R.id.ret_choose_market, 1);
        // The categories are cleared to empty text; the new picks, rows 1 and 3, show as their
        // names, each followed by a space.
        assertEquals("", text(one, R.id.ret_choose_type));
        choose(one, R.id.ret_choose_area, 1);
        choose(one, R.id.ret_choose_type, 1, 3);
        assertEquals("挂件 原石 ", text(one, R.id.ret_choose_type));
        click(one, R.id.rtv_start_cer);
        // All the fields are set now, so the avatar is the check that fails.
        assertEquals("请选择店铺头像", toast());
        RecyclerView avatar = one.findViewById(R.id.rv_header);
        // The avatar is picked for the first slot of the header list through the album choice.
        avatar.getChildAt(0).findViewById(R.id.iv_cover).performClick();
        pick(one, "从手机上传");
        click(one, R.id.rtv_start_cer);
        Activity two = follow(one);
        assertEquals(ShopCertificationStepTwoActivity.class, two.getClass());
        return two;
    }

    /** Picks every photo of step two and submits; answers step three. */
    private static Activity stepTwo(Activity two) {
        // Counts the stored objects, so the refused submit can be shown to upload nothing.
        int objects = server.db.objects.size();
        click(two, R.id.iv_id_font);
        pick(two, "从手机上传");
        click(two, R.id.rtv_start_cer);
        // A missing photo is refused before anything is uploaded.
        assertEquals("请选择或拍摄身份证背面照", toast());
        assertEquals(objects, server.db.objects.size());
        click(two, R.id.iv_id_back);
        pick(two, "从手机上传");
        click(two, R.id.iv_id_handel);
        // The hand-held ID photo takes the camera choice, and the other photos take the album.
        pick(two, "拍照");
        click(two, R.id.iv_id_handel_with_store);
        pick(two, "从手机上传");
        RecyclerView more = two.findViewById(R.id.rv_pic);
        // This fills the first slot of the extra photos list.
        more.getChildAt(0).findViewById(R.id.iv_cover).performClick();
        pick(two, "从手机上传");
        click(two, R.id.rtv_start_cer);
        // Step two finishes once the submit is done, and step three follows.
        waitFor(two::isFinishing);
        Activity three = follow(two);
        assertEquals(ShopCertificationStepThreeActivity.class, three.getClass());
        return three;
    }

    @Test
    public void applyFromNormalUserScreenThroughThreeSteps() throws Exception {
        // Two pictures are put on the device, and storage and camera permissions are granted
        // before the pickers are used.
        String me = register("13710100051").userId;
        LiveTest.signIn("13710100051");
        pictureOnDevice("shop1.png");
        pictureOnDevice("shop2.png");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);

        NormalUserApplyActivity normal = launch(NormalUserApplyActivity.class, null);
        click(normal, R.id.rtv_to_cer_shop);
        Activity certification = follow(normal);
        assertEquals(ShopCertificationActivity.class, certification.getClass());
        Activity two = stepOne(certification, "A-018");
        Activity three = stepTwo(two);

        // Step three shows the review state with no restart button and with a dialog, and the
        // screens before it have finished.
        assertEquals("审核中", text(three, R.id.tv_title));
        assertEquals(View.GONE, three.findViewById(R.id.rtv_start_cer).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(normal.isFinishing());
        assertTrue(certification.isFinishing());

        Db.Store st = server.db.storeOf(server.db.userById(me));
        // Status 1 is the stored review state. regionId and templateIds are the server ids of the
        // second region row and of the second and fourth category rows picked in the second
        // market.
        assertEquals(1, st.status);
        assertEquals("林玉", st.name);
        assertEquals("A-018", st.storeName);
        assertEquals("204", st.regionId);
        assertEquals(Arrays.asList("314", "316"), st.templateIds);
        assertEquals(2, st.relevantPhoto.size());
        // Every uploaded picture key names an object stored under jadeware/.
        for (String key : Arrays.asList(st.logo, st.idFront, st.idBack, st.photo, st.perStorePic, st.relevantPhoto.get(1))) {
            assertTrue(key, server.db.object("jadeware/" + key) != null);
        }
    }

    private static String myData(String token, String field) throws Exception {
        // Reads one field of the user's data as a string from the myData answer.
        return post("jadeware/api/info/myData", "token", token).getAsJsonObject("data").get(field).getAsString();
    }

    @Test
    public void reviewRejectsThenApproves() throws Exception {
        String me = register("13710100061").userId;
        String token = LiveTest.signIn("13710100061")[0];
        pictureOnDevice("shop1.png");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        stepTwo(stepOne(launch(ShopCertificationActivity.class, null), "B-101"));
        // isStore is 1 after submitting; a rejection (type 2) makes it 3 and stores the reason.
        assertEquals("1", myData(token, "isStore"));
        String storeId = server.db.storeOf(server.db.userById(me)).storeId;

        JsonObject answer = post("jadeware/admin/storeReview", "storeId", storeId, "type", "2", "reason", "证件照片不清晰");
        assertEquals(0, answer.get("status").getAsInt());
        assertEquals("3", myData(token, "isStore"));
        // What the Mine and Live tabs open for a rejected shop.
        Activity rejected = launch(ShopCertificationStepThreeActivity.class, new Intent(app(), ShopCertificationStepThreeActivity.class)
                .putExtra("type", 2).putExtra("reason", myData(token, "reason")));
        // Type 2 with the reason shows the failure title, and the reason after 拒绝原因：.
        assertEquals("审核失败", text(rejected, R.id.tv_title));
        assertEquals("拒绝原因：证件照片不清晰", text(rejected, R.id.tv_sub_title));
        click(rejected, R.id.rtv_start_cer);
        Activity again = follow(rejected);
        assertEquals(ShopCertificationActivity.class, again.getClass());
        // Applying again updates the same store and keeps its id, and it puts isStore back to 1;
        // approval (type 1) then makes it 2.
        stepTwo(stepOne(again, "B-102"));
        assertEquals("1", myData(token, "isStore"));
        assertEquals("B-102", server.db.storeById(storeId).storeName);

        post("jadeware/admin/storeReview", "storeId", storeId, "type", "1");
        assertEquals("2", myData(token, "isStore"));
    }
}
