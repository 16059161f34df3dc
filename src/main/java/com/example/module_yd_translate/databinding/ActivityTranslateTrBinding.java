/*
 * Holds typed references to the views of the activity_translate_tr layout, so callers can reach
 * them without their own ID lookups. Either inflate builds the view tree from
 * R.layout.activity_translate_tr and hands its root to bind, or a caller passes an already
 * inflated root straight to bind. bind looks up each required view by ID under that root, stops at
 * the first one that is absent and throws, and otherwise passes all of them to the private
 * constructor. The result never changes after construction: every field is final and set once, and
 * getRoot returns the same ConstraintLayout that clMain exposes.
 */
package com.example.module_yd_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_yd_translate.R;

/**
 * Each public field matches one view ID in the layout and has the same name. Renaming or removing
 * an ID in the layout resource therefore means changing the field, the constructor parameter and
 * the lookup in bind together.
 */
public final class ActivityTranslateTrBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind stores the same object in
   * clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * Not found by ID like the other fields: bind casts the root view itself into this field, so
   * clMain == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTrans;

  @NonNull
  public final ConstraintLayout clTransResult;

  @NonNull
  public final EditText etContent;

  /**
   * A ConstraintLayout helper that arranges the views it references. It is still looked up and
   * required like an ordinary view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Flow flowTag;

  @NonNull
  public final ImageView ivAudioFy;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivFZ1;

  @NonNull
  public final ImageView ivFy;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivListen1;

  @NonNull
  public final ImageView ivMoreHistory;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPzfy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ImageView ivYyfy;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbWait;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; the caller must attach both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLangFrom;

  @NonNull
  public final TextView tvLangTo;

  @NonNull
  public final TextView tvTransResult;

  private ActivityTranslateTrBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clTrans, @NonNull ConstraintLayout clTransResult,
      @NonNull EditText etContent, @NonNull Flow flowTag, @NonNull ImageView ivAudioFy,
      @NonNull ImageView ivClear, @NonNull ImageView ivCopy, @NonNull ImageView ivDel,
      @NonNull ImageView ivExchange, @NonNull ImageView ivFZ1, @NonNull ImageView ivFy,
      @NonNull ImageView ivLike, @NonNull ImageView ivListen1, @NonNull ImageView ivMoreHistory,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPzfy, @NonNull ImageView ivShare,
      @NonNull ImageView ivTakePhoto, @NonNull ImageView ivTitle, @NonNull ImageView ivTranslate,
      @NonNull ImageView ivYyfy, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbWait, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvList,
      @NonNull TextView textView3, @NonNull TextView tvContent, @NonNull TextView tvLangFrom,
      @NonNull TextView tvLangTo, @NonNull TextView tvTransResult) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clHistory = clHistory;
    this.clMain = clMain;
    this.clTop = clTop;
    this.clTrans = clTrans;
    this.clTransResult = clTransResult;
    this.etContent = etContent;
    this.flowTag = flowTag;
    this.ivAudioFy = ivAudioFy;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.ivDel = ivDel;
    this.ivExchange = ivExchange;
    this.ivFZ1 = ivFZ1;
    this.ivFy = ivFy;
    this.ivLike = ivLike;
    this.ivListen1 = ivListen1;
    this.ivMoreHistory = ivMoreHistory;
    this.ivPlay = ivPlay;
    this.ivPzfy = ivPzfy;
    this.ivShare = ivShare;
    this.ivTakePhoto = ivTakePhoto;
    this.ivTitle = ivTitle;
    this.ivTranslate = ivTranslate;
    this.ivYyfy = ivYyfy;
    this.nestedScrollView = nestedScrollView;
    this.pbWait = pbWait;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.textView3 = textView3;
    this.tvContent = tvContent;
    this.tvLangFrom = tvLangFrom;
    this.tvLangTo = tvLangTo;
    this.tvTransResult = tvTransResult;
  }

  /**
   * Satisfies ViewBinding, so generic code can take the root, for example to pass it to
   * setContentView, without knowing this concrete type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a top-level layout such as an activity's content view: it uses no parent
   * and does not attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityTranslateTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced when the root
   * is added.
   */
  @NonNull
  public static ActivityTranslateTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. With false, the
    // inflater returns the layout's own root rather than the parent, which is the view bind needs.
    // Passing parent still lets the root's layout params be generated for that parent type.
    View root = inflater.inflate(R.layout.activity_translate_tr, parent, false);
    // Attaching is done by hand after inflation so that the binding's root stays the inflated
    // view, not the parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a root inflated elsewhere, for example by setContentView with the layout
   * ID. The root must be a ConstraintLayout, or the casts below throw ClassCastException rather
   * than the missing-ID error.
   */
  @NonNull
  public static ActivityTranslateTrBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so when a lookup fails, the code after the
    // block can name exactly which view was missing.
    int id;
    // A labelled block used as a single exit for every failed lookup. Any break skips the return
    // and falls through to the error below, so the first missing view in lookup order is the only
    // one reported.
    missingId: {
      id = R.id.bannerContainer;
      // findChildViewById searches the root's descendants and returns null if nothing has this ID.
      // If the view found is of another class than FrameLayout, the assignment throws
      // ClassCastException instead of taking the null path.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      // Taken from the root rather than looked up: a view does not find itself among its children,
      // so the root's own ID cannot go through findChildViewById.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The order of the lookups only decides which view is named when several are missing. For
      // example, if both clTop and ivCopy were absent, the error would name clTop because it is
      // checked first.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clTrans;
      ConstraintLayout clTrans = ViewBindings.findChildViewById(rootView, id);
      if (clTrans == null) {
        break missingId;
      }

      id = R.id.clTransResult;
      ConstraintLayout clTransResult = ViewBindings.findChildViewById(rootView, id);
      if (clTransResult == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flowTag;
      Flow flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.ivAudioFy;
      ImageView ivAudioFy = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioFy == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivFZ1;
      ImageView ivFZ1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFZ1 == null) {
        break missingId;
      }

      id = R.id.ivFy;
      ImageView ivFy = ViewBindings.findChildViewById(rootView, id);
      if (ivFy == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivListen1;
      ImageView ivListen1 = ViewBindings.findChildViewById(rootView, id);
      if (ivListen1 == null) {
        break missingId;
      }

      id = R.id.ivMoreHistory;
      ImageView ivMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHistory == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPzfy;
      ImageView ivPzfy = ViewBindings.findChildViewById(rootView, id);
      if (ivPzfy == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTakePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.ivYyfy;
      ImageView ivYyfy = ViewBindings.findChildViewById(rootView, id);
      if (ivYyfy == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbWait;
      ProgressBar pbWait = ViewBindings.findChildViewById(rootView, id);
      if (pbWait == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLangFrom;
      TextView tvLangFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLangFrom == null) {
        break missingId;
      }

      id = R.id.tvLangTo;
      TextView tvLangTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLangTo == null) {
        break missingId;
      }

      id = R.id.tvTransResult;
      TextView tvTransResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTransResult == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded. The root is passed twice, once as rootView
      // and once inside clMain.
      return new ActivityTranslateTrBinding((ConstraintLayout) rootView, bannerContainer, clHistory,
          clMain, clTop, clTrans, clTransResult, etContent, flowTag, ivAudioFy, ivClear, ivCopy,
          ivDel, ivExchange, ivFZ1, ivFy, ivLike, ivListen1, ivMoreHistory, ivPlay, ivPzfy, ivShare,
          ivTakePhoto, ivTitle, ivTranslate, ivYyfy, nestedScrollView, pbWait, rvHistory, rvList,
          textView3, tvContent, tvLangFrom, tvLangTo, tvTransResult);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, for example
    // com.example.module_yd_translate:id/ivCopy, so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required ID fails at bind time with
    // the ID's name instead of later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
