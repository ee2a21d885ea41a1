/*
 * Binds OpinionAvtivity's feedback form: two text inputs, two RoundedImageView picture slots with
 * their delete icons, a submit button and the header views. Six of these (the back row, both
 * slots, both delete icons and the button) send clicks to the single onClick(View), which receives
 * the clicked view. Each lookup throws if its id is absent or its view has the wrong type, so a
 * partly bound activity never comes out of the constructor. unbind() clears the twelve fields and
 * the six listeners, and a second call throws.
 */
package com.drarivel.reporter.ui.mine;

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
 * Binds OpinionAvtivity's views; the back row, both picture slots, their delete icons and the
 * submit button call its onClick(View).
 */
public class OpinionAvtivity_ViewBinding<T extends OpinionAvtivity> implements Unbinder {
  protected T target;

  /**
   * Six saved views, one for each listener set in the constructor, so unbind() can remove them
   * after the activity's fields are nulled.
   */
  private View mGobackLinView;

  /**
   * Names follow the activity's field names as they stand.
   */
  private View OpinionSelectionView;

  private View OpinionSelectionImgView;

  private View mOpinionBtnView;

  /**
   * The two delete icons, kept for listener removal like the other clickable views.
   */
  private View ivDelView;

  private View ivDelImagView;

  @UiThread
  public OpinionAvtivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The header view is bound first here; the order only decides which fields are already set if
    // a later lookup throws.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mOpinionIntroduceEt = Utils.findRequiredViewAsType(source, R.id.mOpinion_introduceEt, "field 'mOpinionIntroduceEt'", EditText.class);
    // The picture slot is found as a View and then cast to RoundedImageView; a plain ImageView
    // with this id in the layout would make castView throw.
    view = Utils.findRequiredView(source, R.id.Opinion_selection, "field 'OpinionSelection' and method 'onClick'");
    target.OpinionSelection = Utils.castView(view, R.id.Opinion_selection, "field 'OpinionSelection'", RoundedImageView.class);
    OpinionSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact input is bound between the two picture slots; it has no listener.
    target.mOpinionContactEt = Utils.findRequiredViewAsType(source, R.id.mOpinion_ContactEt, "field 'mOpinionContactEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Opinion_selection_img, "field 'OpinionSelectionImg' and method 'onClick'");
    target.OpinionSelectionImg = Utils.castView(view, R.id.Opinion_selection_img, "field 'OpinionSelectionImg'", RoundedImageView.class);
    OpinionSelectionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button is debounced like the others, so a second tap before the re-enable step
    // runs does not reach onClick.
    view = Utils.findRequiredView(source, R.id.mOpinion_btn, "field 'mOpinionBtn' and method 'onClick'");
    target.mOpinionBtn = Utils.castView(view, R.id.mOpinion_btn, "field 'mOpinionBtn'", Button.class);
    mOpinionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each delete icon is wired separately, so onClick receives that icon's view.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_imag, "field 'ivDelImag' and method 'onClick'");
    target.ivDelImag = Utils.castView(view, R.id.iv_del_imag, "field 'ivDelImag'", ImageView.class);
    ivDelImagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mGobackImg gets no listener; back clicks come only through mGobackLin.
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mOpinionIntroduceEt = null;
    target.OpinionSelection = null;
    target.mOpinionContactEt = null;
    target.OpinionSelectionImg = null;
    target.mOpinionBtn = null;
    target.ivDel = null;
    target.ivDelImag = null;
    target.mGobackImg = null;
    target.mVoteRelat = null;

    // Every saved view loses its listener and is nulled right after, so a binding object that is
    // still held no longer references the layout.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    OpinionSelectionView.setOnClickListener(null);
    OpinionSelectionView = null;
    OpinionSelectionImgView.setOnClickListener(null);
    OpinionSelectionImgView = null;
    mOpinionBtnView.setOnClickListener(null);
    mOpinionBtnView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ivDelImagView.setOnClickListener(null);
    ivDelImagView = null;

    this.target = null;
  }
}
