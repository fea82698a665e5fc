/*
 * Loads the logged-in user's page as a key-to-string map and fills the profile, tag, photo and
 * completeness views from it. Every edit action opens a dialog or picker and sends one field
 * through save, and the server's answer is passed back to show as the whole page, which redraws
 * everything. mPage holds the latest map and is read by filled, the text editors, tag adding and
 * photo appending. Adding a photo is two steps: a picker result is sent to CropImageActivity, and
 * the cropped file's Uri is appended to the photos list.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;
import java.util.Map;

public class EditMyPageFragment extends Fragment {

    /**
     * These request codes chain the two-step photo flow, pick then crop, in onActivityResult.
     */
    static final int REQUEST_PICK = 1;
    static final int REQUEST_CROP = 2;
    /**
     * filled counts these keys for the required figure shown as "x/4", and OPTIONAL gives the
     * "x/7" figure.
     */
    static final String[] MUST = {"nickName", "gender", "birthday", "mobile"};
    static final String[] OPTIONAL = {"interest", "education", "income", "job", "motto", "marriage", "hasCar"};

    View mToolbar;
    ImageView mBack;
    SimpleDraweeView mAvatar;
    TextView mHomePageImageNum;
    FlowLayout mAddPhotoBox;
    View mPhotoWallContainer;
    TextView mRealName;
    TextView mGenderName;
    TextView mBirthday;
    TextView mMobile;
    TextView mMotto;
    TextView mInterest;
    TextView mEducation;
    TextView mIncome;
    TextView mJob;
    TextView mMarriage;
    TextView mHasCar;
    SimpleDraweeView mCover;
    View mTopBox;
    FlowLayout mTagsContainer;
    NestedScrollView mScrollView;
    View mTitleBottomLine;
    TextView mUserName;
    ImageView mAddUserBackgroundImageButton;
    TextView mMustNum;
    TextView mOptionalNum;
    int mToolBarStartColor;
    int mToolBarEndColor;
    int mBackStartColor;
    int mBackEndColor;
    int mBottomLineTintStartColor;
    int mBottomLineTintEndColor;

    /**
     * Its subscriptions are cancelled through unSubscribe in onDestroyView, before the views are
     * unbound.
     */
    private final Requests mRequests = new Requests(null);
    /**
     * This is the latest page map from the server, null until the first answer, and editors take
     * current values from it.
     */
    private Map<String, String> mPage;
    private Unbinder mUnbinder;

    /**
     * Clears the container, then adds one padded TextView per comma-separated tag, so null or
     * empty tags leave it empty. For example, "run,music" adds two views, and because split drops
     * trailing empties "run,music," also adds two. MyPageActivity shares this method.
     */
    static void showTags(FlowLayout container, String tags) {
        container.removeAllViews();
        if (!TextUtils.isEmpty(tags)) {
            for (String tag : tags.split(",")) {
                TextView view = new TextView(container.getContext());
                view.setText(tag);
                view.setPadding(12, 6, 12, 6);
                container.addView(view);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_my_page, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The cast selects NestedScrollView's listener type for the lambda. The bar switches to
        // its end colours once the scroll offset passes the top box's height, and back to its
        // start colours above it.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                MyPageActivity.tintBar(y > mTopBox.getHeight(), mToolbar, mBack, mTitleBottomLine, mToolBarStartColor,
                        mToolBarEndColor, mBackStartColor, mBackEndColor, mBottomLineTintStartColor, mBottomLineTintEndColor));
        // The answer goes to show, which also sets mPage.
        mRequests.request(RetrofitManager.getInstance().getUserService().getUserPage(Constants.Url.USER_PAGE,
                LoginManager.getUid()), false, this::show);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before unbinding so that no answer reaches show after the views
        // are released.
        mRequests.unSubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The views and fields arrays are paired by index, so both must keep the same length and
     * order.
     */
    private void show(Map<String, String> page) {
        mPage = page;
        mAvatar.setImageURI(page.get("headImg"));
        mCover.setImageURI(page.get("cover"));
        mUserName.setText(page.get("nickName"));
        // Only the value "1" counts as done; a missing value or any other value shows the to-do
        // text.
        mRealName.setText("1".equals(page.get("realName")) ? R.string.my_page_real_name_done : R.string.my_page_real_name_todo);
        TextView[] views = {mGenderName, mBirthday, mMobile, mInterest, mEducation, mIncome, mJob, mMotto, mMarriage, mHasCar};
        String[] fields = {"gender", "birthday", "mobile", "interest", "education", "income", "job", "motto", "marriage", "hasCar"};
        for (int i = 0; i < views.length; i++) {
            views[i].setText(page.get(fields[i]));
        }
        showTags(mTagsContainer, page.get("tags"));
        String photos = page.get("photos");
        // The count is the number of comma-separated entries, or 0 for null or empty. For example,
        // "a.jpg,b.jpg" gives 2 and makes the photo wall visible.
        int count = TextUtils.isEmpty(photos) ? 0 : photos.split(",").length;
        mHomePageImageNum.setText(getString(R.string.my_page_photo_num, count));
        mPhotoWallContainer.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // filled reads mPage, so these lines must run after mPage is assigned at the top of show.
        mMustNum.setText(filled(MUST) + "/" + MUST.length);
        mOptionalNum.setText(filled(OPTIONAL) + "/" + OPTIONAL.length);
    }

    /**
     * Counts the keys whose value in mPage is non-empty, and a missing key counts as empty. With
     * nickName and mobile set, MUST gives 2, which is shown as "2/4".
     */
    private int filled(String[] fields) {
        int n = 0;
        for (String field : fields) {
            n += TextUtils.isEmpty(mPage.get(field)) ? 0 : 1;
        }
        return n;
    }

    /**
     * Sends a single field change, and the answer is treated as the full page and redrawn through
     * show.
     */
    private void save(String field, String value) {
        mRequests.request(RetrofitManager.getInstance().getUserService().updateUser(Constants.Url.USER_UPDATE, field, value),
                true, this::show);
    }

    /**
     * The text box is prefilled from mPage, or left empty before the page loads. OK trims the text
     * and saves it even when it is blank or unchanged.
     */
    private void editText(final String field, int title) {
        final EditText input = new EditText(getContext());
        input.setText(mPage == null ? "" : mPage.get(field));
        new AlertDialog.Builder(getContext()).setTitle(title).setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> save(field, input.getText().toString().trim()))
                .show();
    }

    /**
     * The tapped item's text itself is saved, so the stored value is the displayed string from the
     * array resource.
     */
    private void editChoice(final String field, int title, int choices) {
        final String[] items = getResources().getStringArray(choices);
        new AlertDialog.Builder(getContext()).setTitle(title).setItems(items, (d, which) -> save(field, items[which])).show();
    }

    void onBackClicked() {
        getActivity().finish();
    }

    void toRealNameAuthentication() {
        NavigationUtil.toRealNameAuthentication(getContext());
    }

    void addUserBackgroundImages() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without a Uri, ends either step here without saving anything.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_PICK) {
            // The picked Uri is handed to the crop screen, whose result returns here as
            // REQUEST_CROP.
            startActivityForResult(new Intent(getContext(), CropImageActivity.class).setData(data.getData()), REQUEST_CROP);
        } else if (requestCode == REQUEST_CROP) {
            String photos = mPage == null ? "" : mPage.get("photos");
            // The crop Uri is appended with a comma, so "a,b" becomes "a,b,<new uri>". When there
            // are no photos yet, the Uri alone is sent.
            save("photos", (TextUtils.isEmpty(photos) ? "" : photos + ",") + data.getData());
        }
    }

    void addMoreTag() {
        final EditText input = new EditText(getContext());
        new AlertDialog.Builder(getContext()).setTitle(R.string.my_page_tag).setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String tags = mPage == null ? "" : mPage.get("tags");
                    // The new tag is appended to the current comma list in the same way as photos,
                    // and it is trimmed first.
                    save("tags", (TextUtils.isEmpty(tags) ? "" : tags + ",") + input.getText().toString().trim());
                })
                .show();
    }

    void editUserName() {
        editText("nickName", R.string.my_page_nick_name);
    }

    void editGender() {
        editChoice("gender", R.string.my_page_gender, R.array.my_page_genders);
    }

    void editBirthday() {
        // The picker opens at 1 January 1990, and month is 0-based, hence month + 1. Picking 5
        // March 1995 saves "1995-03-05".
        new DatePickerDialog(getContext(), (picker, year, month, day) ->
                save("birthday", String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)), 1990, 0, 1).show();
    }

    void toEditUserTelNumber() {
        editText("mobile", R.string.my_page_mobile);
    }

    void editFavourite() {
        editText("interest", R.string.my_page_interest);
    }

    void editEducation() {
        editChoice("education", R.string.my_page_education, R.array.my_page_educations);
    }

    void editIncome() {
        editChoice("income", R.string.my_page_income, R.array.my_page_incomes);
    }

    void editJob() {
        editText("job", R.string.my_page_job);
    }

    void toEditMotto() {
        editText("motto", R.string.my_page_motto);
    }

    void editMarriage() {
        editChoice("marriage", R.string.my_page_marriage, R.array.my_page_marriages);
    }

    void editHasCar() {
        editChoice("hasCar", R.string.my_page_car, R.array.my_page_cars);
    }
}
