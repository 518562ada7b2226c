/*
 * Connects PersonalFragment's widget fields and click methods to the inflated layout by id, and
 * disconnects them again in unbind. The constructor looks up each id in source and casts the view
 * to the field's type. For the eight clickable views, it also keeps the view and attaches a
 * listener that calls the matching fragment method. unbind must come after the constructor and
 * only once; it nulls the fields and removes those listeners, so the fragment no longer holds the
 * views.
 */
package com.e.bigworld.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.bigworld.R;

/**
 * target becomes null after unbind, which is how a second call is detected.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * Clickable views are kept in their own fields so unbind can still reach them and remove their
   * listeners after the fragment's fields are cleared.
   */
  private View viewBindPhone;

  private View viewInviteFriend;

  private View viewWechatShare;

  private View viewPay;

  private View viewGoCenter;

  private View viewGoMyCard;

  private View viewGoMyAttention;

  private View viewAccountDetail;

  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or if the view has
    // another type; the quoted string only names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvSickName = Utils.findRequiredViewAsType(source, R.id.tv_sick_name, "field 'tvSickName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // A single lookup serves both the field and the click method: the view is found once, cast for
    // the field, then given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone' and method 'bindphone'");
    target.tvBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    viewBindPhone = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs the
    // re-enable it posts after a click, so a fast double tap calls bindphone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindphone();
      }
    });
    target.llEarnmBindPhone = Utils.findRequiredViewAsType(source, R.id.ll_earnm_bind_phone, "field 'llEarnmBindPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_invite_friend_register, "field 'llInviteFriend' and method 'inviteFriend'");
    target.llInviteFriend = Utils.castView(view, R.id.ll_invite_friend_register, "field 'llInviteFriend'", LinearLayout.class);
    viewInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_share, "field 'rlWechatShare' and method 'share'");
    target.rlWechatShare = Utils.castView(view, R.id.rl_wechat_share, "field 'rlWechatShare'", RelativeLayout.class);
    viewWechatShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.tvOkEarnmBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_ok_earnm_bind_phone, "field 'tvOkEarnmBindPhone'", TextView.class);
    target.tvOkInviteFriend = Utils.findRequiredViewAsType(source, R.id.tv_ok_invite_friend, "field 'tvOkInviteFriend'", TextView.class);
    target.tvOkWechatShare = Utils.findRequiredViewAsType(source, R.id.tv_ok_wechat_share, "field 'tvOkWechatShare'", TextView.class);
    target.serviceSwitch = Utils.findRequiredViewAsType(source, R.id.service_switch, "field 'serviceSwitch'", Switch.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_money_remain, "field 'price'", TextView.class);
    target.checkOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'checkOutMoney'", TextView.class);
    target.clServerExplain = Utils.findRequiredViewAsType(source, R.id.layout_server_explain, "field 'clServerExplain'", ConstraintLayout.class);
    // tv_pay and the rows below have click methods but no field, so only the view reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'pay'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'goCenter'");
    viewGoCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_bussiness_card, "method 'goMyCard'");
    viewGoMyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_attention, "method 'goMyAttention'");
    viewGoMyAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyAttention();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_detail, "method 'accountDetail'");
    viewAccountDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountDetail();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind throws rather than passing silently, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvSickName = null;
    target.tvMoney = null;
    target.tvBindPhone = null;
    target.llEarnmBindPhone = null;
    target.llInviteFriend = null;
    target.rlWechatShare = null;
    target.tvOkEarnmBindPhone = null;
    target.tvOkInviteFriend = null;
    target.tvOkWechatShare = null;
    target.serviceSwitch = null;
    target.price = null;
    target.checkOutMoney = null;
    target.clServerExplain = null;

    // Only the listeners attached in the constructor are removed; listeners the fragment sets
    // itself, such as on checkOutMoney or the bind-phone go button, stay on the views.
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewInviteFriend.setOnClickListener(null);
    viewInviteFriend = null;
    viewWechatShare.setOnClickListener(null);
    viewWechatShare = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewGoCenter.setOnClickListener(null);
    viewGoCenter = null;
    viewGoMyCard.setOnClickListener(null);
    viewGoMyCard = null;
    viewGoMyAttention.setOnClickListener(null);
    viewGoMyAttention = null;
    viewAccountDetail.setOnClickListener(null);
    viewAccountDetail = null;
  }
}
