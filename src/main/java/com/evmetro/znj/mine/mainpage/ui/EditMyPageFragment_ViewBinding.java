/*
 * Connects an EditMyPageFragment to the views under a given root. Required views are looked up by
 * id and stored in the fragment's fields, and fifteen views get debounced click listeners that
 * each call one fragment method. Six color resources are also resolved into fields. Everything
 * happens in the constructor; unbind later clears the fragment's view fields and detaches every
 * listener, and it may run only once per binding.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;

public class EditMyPageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; its value doubles as the guard against a second unbind.
   */
  private EditMyPageFragment target;

  /**
   * Each of these private fields holds the raw view that carries a click listener. They are kept
   * apart from the fragment's typed fields so the listener can still be removed after those fields
   * are nulled.
   */
  private View backView;

  private View realNameView;

  private View addImageView;

  private View addMoreTagView;

  private View usernameBoxView;

  private View genderBoxView;

  private View birthdayBoxView;

  private View telNumberBoxView;

  private View interestBoxView;

  private View educationBoxView;

  private View incomeBoxView;

  private View jobBoxView;

  private View mottoBoxView;

  private View marriageBoxView;

  private View carBoxView;

  /**
   * This is the only constructor, so callers must pass the inflated root to search. Any missing id
   * or wrong view type throws at this point, naming the field or method given in the description
   * string.
   */
  public EditMyPageFragment_ViewBinding(final EditMyPageFragment target, View source) {
    this.target = target;

    View view;
    // All lookups here are required, with no optional binding, so every id must exist under the
    // source view.
    target.mToolbar = Utils.findRequiredView(source, R.id.me_toolbar, "field 'mToolbar'");
    // A view that is both a field and a click target is found once as a plain View. castView then
    // checks it as an ImageView for mBack, and the same untyped reference is kept in backView and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.me_toolbar_back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = Utils.castView(view, R.id.me_toolbar_back, "field 'mBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener lets through only the first of several clicks arriving in quick
    // succession, so a double tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    // findRequiredViewAsType throws rather than returning null if the id is absent or the view is
    // not a SimpleDraweeView; the typed lookups below behave the same way.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.me_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mHomePageImageNum = Utils.findRequiredViewAsType(source, R.id.me_photos_wall_count_tv, "field 'mHomePageImageNum'", TextView.class);
    target.mAddPhotoBox = Utils.findRequiredViewAsType(source, R.id.me_add_photo_box, "field 'mAddPhotoBox'", FlowLayout.class);
    // Stored without a type check, as a plain View, unlike the typed lookups around it.
    target.mPhotoWallContainer = Utils.findRequiredView(source, R.id.me_photos_wall, "field 'mPhotoWallContainer'");
    view = Utils.findRequiredView(source, R.id.me_real_name, "field 'mRealName' and method 'toRealNameAuthentication'");
    target.mRealName = Utils.castView(view, R.id.me_real_name, "field 'mRealName'", TextView.class);
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRealNameAuthentication();
      }
    });
    target.mGenderName = Utils.findRequiredViewAsType(source, R.id.me_gender_et, "field 'mGenderName'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.me_birthday_et, "field 'mBirthday'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.me_tel_number_et, "field 'mMobile'", TextView.class);
    target.mMotto = Utils.findRequiredViewAsType(source, R.id.me_motto_et, "field 'mMotto'", TextView.class);
    target.mInterest = Utils.findRequiredViewAsType(source, R.id.me_interest_et, "field 'mInterest'", TextView.class);
    target.mEducation = Utils.findRequiredViewAsType(source, R.id.me_education_et, "field 'mEducation'", TextView.class);
    target.mIncome = Utils.findRequiredViewAsType(source, R.id.me_income_et, "field 'mIncome'", TextView.class);
    target.mJob = Utils.findRequiredViewAsType(source, R.id.me_job_et, "field 'mJob'", TextView.class);
    target.mMarriage = Utils.findRequiredViewAsType(source, R.id.me_marriage_et, "field 'mMarriage'", TextView.class);
    target.mHasCar = Utils.findRequiredViewAsType(source, R.id.me_car_et, "field 'mHasCar'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.me_cover, "field 'mCover'", SimpleDraweeView.class);
    target.mTopBox = Utils.findRequiredView(source, R.id.me_top_box, "field 'mTopBox'");
    target.mTagsContainer = Utils.findRequiredViewAsType(source, R.id.me_tags, "field 'mTagsContainer'", FlowLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.me_scroll, "field 'mScrollView'", NestedScrollView.class);
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.me_username, "field 'mUserName'", TextView.class);
    // The add-image button follows the same find, cast, keep and listen sequence as the back
    // button, calling addUserBackgroundImages.
    view = Utils.findRequiredView(source, R.id.me_add_image, "field 'mAddUserBackgroundImageButton' and method 'addUserBackgroundImages'");
    target.mAddUserBackgroundImageButton = Utils.castView(view, R.id.me_add_image, "field 'mAddUserBackgroundImageButton'", ImageView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addUserBackgroundImages();
      }
    });
    target.mMustNum = Utils.findRequiredViewAsType(source, R.id.me_personal_must_num, "field 'mMustNum'", TextView.class);
    target.mOptionalNum = Utils.findRequiredViewAsType(source, R.id.me_personal_optional_num, "field 'mOptionalNum'", TextView.class);
    // From here on, the views are bound only for clicks. No fragment field receives them, so the
    // private reference is the only handle unbind can use.
    view = Utils.findRequiredView(source, R.id.me_add_more_tag, "method 'addMoreTag'");
    addMoreTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMoreTag();
      }
    });
    // Each row box below repeats one pattern: look it up, remember it in its private field, and
    // attach a listener that calls one edit method on the fragment. For example, tapping
    // me_gender_box runs editGender.
    view = Utils.findRequiredView(source, R.id.me_username_box, "method 'editUserName'");
    usernameBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_gender_box, "method 'editGender'");
    genderBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_birthday_box, "method 'editBirthday'");
    birthdayBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tel_number_box, "method 'toEditUserTelNumber'");
    telNumberBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toEditUserTelNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_interest_box, "method 'editFavourite'");
    interestBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editFavourite();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_education_box, "method 'editEducation'");
    educationBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editEducation();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_income_box, "method 'editIncome'");
    incomeBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editIncome();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_job_box, "method 'editJob'");
    jobBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editJob();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_motto_box, "method 'toEditMotto'");
    mottoBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toEditMotto();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_marriage_box, "method 'editMarriage'");
    marriageBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editMarriage();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_car_box, "method 'editHasCar'");
    carBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editHasCar();
      }
    });
    // Colors come from the source view's context and are resolved once here, so later resource or
    // theme changes do not update these six fields.
    Context context = source.getContext();
    target.mToolBarStartColor = ContextCompat.getColor(context, R.color.transparent);
    target.mToolBarEndColor = ContextCompat.getColor(context, R.color.white);
    target.mBackStartColor = ContextCompat.getColor(context, R.color.white);
    target.mBackEndColor = ContextCompat.getColor(context, R.color.color_333333_gray);
    target.mBottomLineTintStartColor = ContextCompat.getColor(context, R.color.transparent);
    target.mBottomLineTintEndColor = ContextCompat.getColor(context, R.color.bg_color_e1e1e1_white);
  }

  /**
   * Throws IllegalStateException if the binding was already cleared. Otherwise it clears target
   * before touching anything else, so a second attempt is rejected even if this one stops partway.
   */
  @Override
  public void unbind() {
    EditMyPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the color values set in the constructor stay in place.
    target.mToolbar = null;
    target.mBack = null;
    target.mAvatar = null;
    target.mHomePageImageNum = null;
    target.mAddPhotoBox = null;
    target.mPhotoWallContainer = null;
    target.mRealName = null;
    target.mGenderName = null;
    target.mBirthday = null;
    target.mMobile = null;
    target.mMotto = null;
    target.mInterest = null;
    target.mEducation = null;
    target.mIncome = null;
    target.mJob = null;
    target.mMarriage = null;
    target.mHasCar = null;
    target.mCover = null;
    target.mTopBox = null;
    target.mTagsContainer = null;
    target.mScrollView = null;
    target.mTitleBottomLine = null;
    target.mUserName = null;
    target.mAddUserBackgroundImageButton = null;
    target.mMustNum = null;
    target.mOptionalNum = null;

    // Listeners are removed through the private references, which were not affected by nulling the
    // fragment fields above. Detaching them drops each anonymous listener's captured reference to
    // the fragment.
    backView.setOnClickListener(null);
    backView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    addMoreTagView.setOnClickListener(null);
    addMoreTagView = null;
    usernameBoxView.setOnClickListener(null);
    usernameBoxView = null;
    genderBoxView.setOnClickListener(null);
    genderBoxView = null;
    birthdayBoxView.setOnClickListener(null);
    birthdayBoxView = null;
    telNumberBoxView.setOnClickListener(null);
    telNumberBoxView = null;
    interestBoxView.setOnClickListener(null);
    interestBoxView = null;
    educationBoxView.setOnClickListener(null);
    educationBoxView = null;
    incomeBoxView.setOnClickListener(null);
    incomeBoxView = null;
    jobBoxView.setOnClickListener(null);
    jobBoxView = null;
    mottoBoxView.setOnClickListener(null);
    mottoBoxView = null;
    marriageBoxView.setOnClickListener(null);
    marriageBoxView = null;
    carBoxView.setOnClickListener(null);
    carBoxView = null;
  }
}
