/*
 * Attaches the views of an EditingActivity layout to the activity's fields, sends clicks on twelve
 * of them to the activity's single onClick method, and undoes all of that in unbind. The
 * constructor looks up each view by id under the given source view and casts it to the field's
 * declared type. For each clickable view it also keeps its own reference, so the listener can be
 * removed later. The binding holds the target from construction until unbind, and unbind can run
 * only once, because it clears the target and a second call throws.
 */
package com.drarivel.reporter.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;

/**
 * Generic over the target type, so any subclass of EditingActivity is bound with the same field
 * assignments; the target reference is the only link back to the activity and unbind nulls it.
 */
public class EditingActivity_ViewBinding<T extends EditingActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; unbind treats a null value here as
   * proof that it already ran.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view found in the constructor, one per view
   * given a listener, twelve in all, kept only so unbind can detach its listener and drop the
   * reference.
   */
  private View view2131689628;

  private View view2131689710;

  private View view2131689711;

  private View view2131689716;

  private View view2131689717;

  private View view2131689722;

  private View view2131689723;

  private View view2131689726;

  private View view2131689732;

  private View view2131689728;

  private View view2131689733;

  private View view2131689696;

  /**
   * Every lookup is required, so a layout missing any of these ids makes the constructor throw
   * partway through, leaving the fields assigned before that point set on the target.
   */
  @UiThread
  public EditingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent under source, and the quoted description ends
    // up in the error message, so the string only helps diagnose a missing view.
    target.editingView = Utils.findRequiredView(source, R.id.editing_view, "field 'editingView'");
    // findRequiredViewAsType combines the lookup with a checked cast to ImageView and fails,
    // naming the field, if the view has another type.
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // One local reused for every clickable view: it receives the lookup, is cast into the field,
    // is stored for unbind and then gets a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    // Keeping the raw View here lets unbind remove the listener even after it has nulled the
    // target's field.
    view2131689628 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick; every listener in
    // this constructor forwards to the same target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mMicroRelative = Utils.findRequiredViewAsType(source, R.id.mMicro_relative, "field 'mMicroRelative'", RelativeLayout.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mEditingJianjieEt = Utils.findRequiredViewAsType(source, R.id.mEditing_jianjie_Et, "field 'mEditingJianjieEt'", EditText.class);
    target.mEditingBiaotiEt = Utils.findRequiredViewAsType(source, R.id.mEditing_biaoti_Et, "field 'mEditingBiaotiEt'", EditText.class);
    target.mEditingContentOne = Utils.findRequiredViewAsType(source, R.id.mEditing_content_one, "field 'mEditingContentOne'", EditText.class);
    target.mEditingNumOne = Utils.findRequiredViewAsType(source, R.id.mEditing_num_one, "field 'mEditingNumOne'", TextView.class);
    // In each of the three numbered groups the image and delete views are clickable, while the
    // content, number and Shuoming fields are bound without listeners.
    view = Utils.findRequiredView(source, R.id.mEditing_img_one, "field 'mEditingImgOne' and method 'onClick'");
    target.mEditingImgOne = Utils.castView(view, R.id.mEditing_img_one, "field 'mEditingImgOne'", RoundedImageView.class);
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditing_delete_one, "field 'mEditingDeleteOne' and method 'onClick'");
    target.mEditingDeleteOne = Utils.castView(view, R.id.mEditing_delete_one, "field 'mEditingDeleteOne'", ImageView.class);
    view2131689711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditingShuomingOne = Utils.findRequiredViewAsType(source, R.id.mEditing_shuoming_one, "field 'mEditingShuomingOne'", EditText.class);
    target.mEditingContentTwo = Utils.findRequiredViewAsType(source, R.id.mEditing_content_two, "field 'mEditingContentTwo'", EditText.class);
    target.mEditingNumTwo = Utils.findRequiredViewAsType(source, R.id.mEditing_num_two, "field 'mEditingNumTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mEditing_img_two, "field 'mEditingImgTwo' and method 'onClick'");
    target.mEditingImgTwo = Utils.castView(view, R.id.mEditing_img_two, "field 'mEditingImgTwo'", RoundedImageView.class);
    view2131689716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditing_delete_two, "field 'mEditingDeleteTwo' and method 'onClick'");
    target.mEditingDeleteTwo = Utils.castView(view, R.id.mEditing_delete_two, "field 'mEditingDeleteTwo'", ImageView.class);
    view2131689717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditingShuomingTwo = Utils.findRequiredViewAsType(source, R.id.mEditing_shuoming_two, "field 'mEditingShuomingTwo'", EditText.class);
    target.mEditingContentThree = Utils.findRequiredViewAsType(source, R.id.mEditing_content_three, "field 'mEditingContentThree'", EditText.class);
    target.mEditingNumThree = Utils.findRequiredViewAsType(source, R.id.mEditing_num_three, "field 'mEditingNumThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mEditing_img_three, "field 'mEditingImgThree' and method 'onClick'");
    target.mEditingImgThree = Utils.castView(view, R.id.mEditing_img_three, "field 'mEditingImgThree'", RoundedImageView.class);
    view2131689722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditing_delete_three, "field 'mEditingDeleteThree' and method 'onClick'");
    target.mEditingDeleteThree = Utils.castView(view, R.id.mEditing_delete_three, "field 'mEditingDeleteThree'", ImageView.class);
    view2131689723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditingShuomingThree = Utils.findRequiredViewAsType(source, R.id.mEditing_shuoming_three, "field 'mEditingShuomingThree'", EditText.class);
    // The time text beside the audio controls is bound without a listener.
    target.mEditingOneTiem = Utils.findRequiredViewAsType(source, R.id.mEditing_one_tiem, "field 'mEditingOneTiem'", TextView.class);
    // The audio button, audio delete and audio play views each get the same forwarding listener,
    // so all three reach onClick with their own id.
    view = Utils.findRequiredView(source, R.id.mEditing_audio_btn, "field 'mEditingAudioBtn' and method 'onClick'");
    target.mEditingAudioBtn = Utils.castView(view, R.id.mEditing_audio_btn, "field 'mEditingAudioBtn'", LinearLayout.class);
    view2131689726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditingAudioTiem = Utils.findRequiredViewAsType(source, R.id.mEditing_audio_tiem, "field 'mEditingAudioTiem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mEditing_audio_delete, "field 'mEditingAudioDelete' and method 'onClick'");
    target.mEditingAudioDelete = Utils.castView(view, R.id.mEditing_audio_delete, "field 'mEditingAudioDelete'", ImageView.class);
    view2131689732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditing_audio_play_btn, "field 'mEditingAudioPlayBtn' and method 'onClick'");
    target.mEditingAudioPlayBtn = Utils.castView(view, R.id.mEditing_audio_play_btn, "field 'mEditingAudioPlayBtn'", LinearLayout.class);
    view2131689728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The release button also routes through onClick, so that method's id switch must cover this
    // view as well.
    view = Utils.findRequiredView(source, R.id.mEditing_release, "field 'mEditingRelease' and method 'onClick'");
    target.mEditingRelease = Utils.castView(view, R.id.mEditing_release, "field 'mEditingRelease'", Button.class);
    view2131689733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditingShuonumOne = Utils.findRequiredViewAsType(source, R.id.mEditing_shuonum_one, "field 'mEditingShuonumOne'", TextView.class);
    target.mEditingShuonumTwo = Utils.findRequiredViewAsType(source, R.id.mEditing_shuonum_two, "field 'mEditingShuonumTwo'", TextView.class);
    target.mEditingShuonumThree = Utils.findRequiredViewAsType(source, R.id.mEditing_shuonum_three, "field 'mEditingShuonumThree'", TextView.class);
    // mMicropLin is the last clickable view; its stored reference is also the last one unbind
    // clears.
    view = Utils.findRequiredView(source, R.id.mMicrop_lin, "field 'mMicropLin' and method 'onClick'");
    target.mMicropLin = Utils.castView(view, R.id.mMicrop_lin, "field 'mMicropLin'", LinearLayout.class);
    view2131689696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The audio image and mEditingDian are bound without listeners, so unbind only nulls them and
    // has nothing to detach.
    target.mEditingAudioImg = Utils.findRequiredViewAsType(source, R.id.mEditing_audio_img, "field 'mEditingAudioImg'", ImageView.class);
    target.mEditingDian = Utils.findRequiredViewAsType(source, R.id.mEditing_dian, "field 'mEditingDian'", ImageView.class);
  }

  /**
   * Undoes the constructor in two passes. It first nulls every bound field so the activity no
   * longer holds the views, then detaches each stored listener, because those anonymous listeners
   * capture the target and would keep it reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared through it, while this.target stays set until
    // the very end.
    T target = this.target;
    // Example: the first unbind clears this.target, so a second call finds null here and throws
    // instead of reaching the listener fields below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must match the constructor's assignments; a field left out here would keep its
    // view reachable from the activity after unbind.
    target.editingView = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mMicroRelative = null;
    target.mVoteRelat = null;
    target.view = null;
    target.mEditingJianjieEt = null;
    target.mEditingBiaotiEt = null;
    target.mEditingContentOne = null;
    target.mEditingNumOne = null;
    target.mEditingImgOne = null;
    target.mEditingDeleteOne = null;
    target.mEditingShuomingOne = null;
    target.mEditingContentTwo = null;
    target.mEditingNumTwo = null;
    target.mEditingImgTwo = null;
    target.mEditingDeleteTwo = null;
    target.mEditingShuomingTwo = null;
    target.mEditingContentThree = null;
    target.mEditingNumThree = null;
    target.mEditingImgThree = null;
    target.mEditingDeleteThree = null;
    target.mEditingShuomingThree = null;
    target.mEditingOneTiem = null;
    target.mEditingAudioBtn = null;
    target.mEditingAudioTiem = null;
    target.mEditingAudioDelete = null;
    target.mEditingAudioPlayBtn = null;
    target.mEditingRelease = null;
    target.mEditingShuonumOne = null;
    target.mEditingShuonumTwo = null;
    target.mEditingShuonumThree = null;
    target.mMicropLin = null;
    target.mEditingAudioImg = null;
    target.mEditingDian = null;

    // Listeners are removed through the stored views rather than through the target's fields,
    // which were nulled just above.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131689711.setOnClickListener(null);
    view2131689711 = null;
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
    view2131689717.setOnClickListener(null);
    view2131689717 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689723.setOnClickListener(null);
    view2131689723 = null;
    view2131689726.setOnClickListener(null);
    view2131689726 = null;
    view2131689732.setOnClickListener(null);
    view2131689732 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;
    view2131689733.setOnClickListener(null);
    view2131689733 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;

    // Cleared last, after both passes, so the null check at the top marks this binding as spent.
    this.target = null;
  }
}
