/*
 * Robolectric tests for the water, electricity and gas bill screens. A bill is keyed in
 * PayRoutes.BILLS as type and account, and a type is served only while it is in BILL_SERVICES. The
 * first test follows a user through adding an account, choosing a group, loading the bill and
 * confirming by a texted code. The second pays a bill with TestPayer succeeding and checks
 * PayResultActivity. The third opens WaterRechargePayActivity in each state and checks which of
 * its four panels shows.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.PayTestSupport.PHONE;
import static com.evmetro.znj.PayTestSupport.loggedIn;
import static com.evmetro.znj.PayTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.PayResultActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.TestPayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WaterRechargeTest {

    private LoginRoutes.User user;

    @Before
    public void setUp() {
        user = loggedIn();
        // Types 1 to 3 are all served; only account 123456 of type 1 has a bill, of 88.5.
        PayRoutes.BILL_SERVICES.addAll(Arrays.asList(1, 2, 3));
        PayRoutes.BILLS.put("1/123456", "88.5");
    }

    private static WaterRechargePayActivity openBill(int type, String account) {
        WaterRechargePayActivity pay = start(WaterRechargePayActivity.class, new Intent()
                .putExtra("key_recharge_type", type).putExtra("key_recharge_account", account));
        // Every bill lookup ends in exactly one of these four panels, so waiting for any of them
        // means loading is done.
        waitFor(() -> pay.mReadyToPay.isShown() || pay.mNoPay.isShown() || pay.mNoService.isShown() || pay.mNoAccount.isShown());
        return pay;
    }

    private static Dialog verifyCodeDialog() {
        // The verification dialog is told apart from other shown dialogs by its confirm button;
        // null means it has not been shown.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.dialog_confirm_button) != null)
                .findFirst().orElse(null);
    }

    private PayRoutes.Order order() {
        // Returns the first order placed by this test's user, or null if none exists.
        return PayRoutes.ORDERS.values().stream().filter(o -> o.uid == user.uid).findFirst().orElse(null);
    }

    /** The user's way: add the water account in a group, open its bill, confirm by texted code, pay. */
    @Test
    public void addAnAccountAndPayItsWaterBill() {
        // Type 1 with no saved accounts opens on the empty-account panel.
        WaterRechargeActivity accounts = start(WaterRechargeActivity.class, new Intent().putExtra("key_recharge_type", 1));
        waitFor(() -> accounts.mNoAccountContainer.isShown());
        click(accounts.mNext);
        // Input is checked in order: the account number first, then the group.
        assertEquals(Util.getString(R.string.bianmin_input_account), ShadowToast.getTextOfLatestToast());
        accounts.mEditText.setText("123456");
        click(accounts.mNext);
        assertEquals(Util.getString(R.string.bianmin_choose_group), ShadowToast.getTextOfLatestToast());

        click(accounts.findViewById(R.id.bianmin_water_recharge_group_box_no_account));
        // Group choice is started for result. The test opens the chooser by hand and later feeds
        // its result back to the account screen.
        Intent choose = shadowOf(accounts).getNextStartedActivityForResult().intent;
        WaterRechargeGroupChooseActivity groups = start(WaterRechargeGroupChooseActivity.class, choose);
        // The chooser offers three groups; the second one is the group name asserted below.
        waitFor(() -> groups.mGroupBox.getChildCount() == 3);
        click(groups.mGroupBox.getChildAt(1));
        shadowOf(accounts).receiveResult(choose, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        assertEquals("父母", accounts.mGroupName.getText().toString());
        click(accounts.mNext);
        waitFor(() -> accounts.mPullToRefreshNestedScrollView.isShown());
        // The saved account keeps the chosen group.
        assertEquals("父母", PayRoutes.BILL_ACCOUNTS.get(user.uid).get(0).groupName);

        // Saving the account also started the pay screen, which is opened from that intent.
        WaterRechargePayActivity pay = start(WaterRechargePayActivity.class, shadowOf(accounts).getNextStartedActivity());
        waitFor(() -> pay.mReadyToPay.isShown() && pay.mPayOptions.getChildCount() > 0);
        // The stored amount 88.5 is shown with two decimals as ¥88.50.
        assertEquals("¥88.50", pay.mPayNum.getText().toString());
        click(pay.mPayOptions.getChildAt(0));
        click(pay.findViewById(R.id.water_recharge_pay_now));
        // The user is not in BILL_VERIFIED, so paying first asks for a texted code.
        waitFor(() -> verifyCodeDialog() != null && verifyCodeDialog().isShowing());
        Dialog dialog = verifyCodeDialog();
        click(dialog.findViewById(R.id.dialog_confirm_button));
        // Confirming with an empty code is refused with a toast and the dialog stays open.
        assertEquals(Util.getString(R.string.pay_input_verify_code), ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.dialog_reobtain_verify_code));
        // Asking for a code disables that button until the dialog closes.
        assertFalse(dialog.findViewById(R.id.dialog_reobtain_verify_code).isEnabled());
        waitFor(() -> LoginRoutes.CODES.containsKey(PHONE));
        click(dialog.findViewById(R.id.dialog_close_imageview));
        assertFalse(dialog.isShowing());
        // Closing the dialog re-enables the button, and the next pay tap reopens the same dialog.
        assertTrue(dialog.findViewById(R.id.dialog_reobtain_verify_code).isEnabled());
        click(pay.findViewById(R.id.water_recharge_pay_now));
        waitFor(dialog::isShowing);
        ((TextView) dialog.findViewById(R.id.dialog_input_verify_code)).setText(LoginRoutes.CODES.get(PHONE)[1]);
        click(dialog.findViewById(R.id.dialog_confirm_button));
        assertFalse(dialog.isShowing());

        // TestPayer is not set to succeed here, so the order for 88.5 exists, a "not completed"
        // toast shows and the pay screen stays open.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(88.5, order().amount, 0);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aPaidBillShowsItsResult() {
        // The payer succeeds, and a user in BILL_VERIFIED skips the code dialog entirely.
        TestPayer.set(true);
        PayRoutes.BILL_VERIFIED.add(user.uid);
        // The account has a space in it, yet it finds the bill for 123456, and the result page
        // shows it without the space.
        WaterRechargePayActivity pay = openBill(1, "123 456");
        waitFor(() -> pay.mPayOptions.getChildCount() > 0);
        click(pay.mPayOptions.getChildAt(0));
        click(pay.findViewById(R.id.water_recharge_pay_now));
        waitFor(pay::isFinishing);
        PayResultActivity result = start(PayResultActivity.class, shadowOf(pay).getNextStartedActivity());
        String shown = shownText(result);
        // The result page shows the order number as the order's sn with "-1" appended.
        assertTrue(shown, shown.contains("支付金额：¥88.50") && shown.contains("缴费项目：水费") && shown.contains("户号：123456")
                && shown.contains("订单号：" + order().sn + "-1"));
    }

    @Test
    public void eachStateHasItsPanel() {
        // Amounts of "0" and "abc" both lead to the no-pay panel.
        PayRoutes.BILLS.put("2/200", "0");
        PayRoutes.BILLS.put("3/300", "abc");
        WaterRechargePayActivity electric = openBill(2, "200");
        assertTrue(electric.mNoPay.isShown());
        // Type 2 sets the electricity title and icon.
        assertEquals(Util.getString(R.string.bianmin_electric_recharge), ((TextView) electric.mToolbar.findViewById(R.id.toolbar_title)).getText());
        assertEquals(R.drawable.ic_dianfei_jiaona, shadowOf(electric.mTypeImage.getDrawable()).getCreatedFromResId());
        assertTrue(openBill(3, "300").mNoPay.isShown());
        // An account with no entry in BILLS shows the no-account panel.
        assertTrue(openBill(1, "999").mNoAccount.isShown());

        // Once type 3 is no longer served, the same account shows the no-service panel with its
        // message and icon, and the pay panel is hidden.
        PayRoutes.BILL_SERVICES.remove(3);
        WaterRechargePayActivity gas = openBill(3, "300");
        assertTrue(gas.mNoService.isShown());
        assertEquals("该业务暂未开通，敬请期待", gas.mErrorMsg.getText().toString());
        assertEquals(R.drawable.ic_no_service, shadowOf(gas.mErrorImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, ((View) gas.mReadyToPay).getVisibility());
    }
}
