/*
 * Resolves layout resource ids and root-view tags to the generated binding classes for nine
 * layouts. getDataBinder turns a resource id into a local constant from 1 to 9, then checks that
 * the view's tag names that same layout before it builds the binding. getLayoutId does the
 * reverse, from tag to resource id. convertBrIdToString turns a property id into its name. The two
 * lookup holders are nested classes, so their tables are filled only when those two methods first
 * touch them. ImportAudioDialog sets its root tag to one of these strings before binding, which is
 * what lets this mapper accept its view.
 */
package com.minelio.fast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minelio.fast.databinding.ActImagePreviewBindingImpl;
import com.minelio.fast.databinding.ActivityShowBigPicBindingImpl;
import com.minelio.fast.databinding.DialogCommentBottomBindingImpl;
import com.minelio.fast.databinding.GoodsSelectViewBindingImpl;
import com.minelio.fast.databinding.ImportAudioViewBindingImpl;
import com.minelio.fast.databinding.ItemShowGoodsViewBindingImpl;
import com.minelio.fast.databinding.SelectClassifyToolBindingImpl;
import com.minelio.fast.databinding.ShareDialogBindingImpl;
import com.minelio.fast.databinding.ShowGoodsToolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIMAGEPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYSHOWBIGPIC = 2;

  private static final int LAYOUT_DIALOGCOMMENTBOTTOM = 3;

  private static final int LAYOUT_GOODSSELECTVIEW = 4;

  private static final int LAYOUT_IMPORTAUDIOVIEW = 5;

  private static final int LAYOUT_ITEMSHOWGOODSVIEW = 6;

  private static final int LAYOUT_SELECTCLASSIFYTOOL = 7;

  private static final int LAYOUT_SHAREDIALOG = 8;

  private static final int LAYOUT_SHOWGOODSTOOL = 9;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 can
   * mean the layout is not one of these.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_image_preview, LAYOUT_ACTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_big_pic, LAYOUT_ACTIVITYSHOWBIGPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_bottom, LAYOUT_DIALOGCOMMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_select_view, LAYOUT_GOODSSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.import_audio_view, LAYOUT_IMPORTAUDIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_goods_view, LAYOUT_ITEMSHOWGOODSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_classify_tool, LAYOUT_SELECTCLASSIFYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_goods_tool, LAYOUT_SHOWGOODSTOOL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.share_dialog maps to 8 here. The tag must then equal
    // "layout/share_dialog_0", and a ShareDialogBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this table fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is needed to tell which layout the view came from, so a known layout whose view
      // has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIMAGEPREVIEW: {
          // A tag for a different layout, or a different variant suffix, reaches the throw below
          // instead of building a binding.
          if("layout/act_image_preview_0".equals(tag)) {
            return new ActImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWBIGPIC: {
          if("layout/activity_show_big_pic_0".equals(tag)) {
            return new ActivityShowBigPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_big_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTBOTTOM: {
          if("layout/dialog_comment_bottom_0".equals(tag)) {
            return new DialogCommentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSELECTVIEW: {
          if("layout/goods_select_view_0".equals(tag)) {
            return new GoodsSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMPORTAUDIOVIEW: {
          if("layout/import_audio_view_0".equals(tag)) {
            return new ImportAudioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for import_audio_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWGOODSVIEW: {
          if("layout/item_show_goods_view_0".equals(tag)) {
            return new ItemShowGoodsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_goods_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCLASSIFYTOOL: {
          if("layout/select_classify_tool_0".equals(tag)) {
            return new SelectClassifyToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_classify_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWGOODSTOOL: {
          if("layout/show_goods_tool_0".equals(tag)) {
            return new ShowGoodsToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_goods_tool is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the nine layouts is handled here, so even a known layout with a tagged first view
      // ends in the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag outside the nine entries gives null from the map, which is reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so only 0 yields a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper from the base adapters library is listed so that its layouts can be resolved as
    // well as this module's nine.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps property id 0 back to the name "_all", the only entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, each paired with its layout
   * resource.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/act_image_preview_0", R.layout.act_image_preview);
      sKeys.put("layout/activity_show_big_pic_0", R.layout.activity_show_big_pic);
      sKeys.put("layout/dialog_comment_bottom_0", R.layout.dialog_comment_bottom);
      sKeys.put("layout/goods_select_view_0", R.layout.goods_select_view);
      sKeys.put("layout/import_audio_view_0", R.layout.import_audio_view);
      sKeys.put("layout/item_show_goods_view_0", R.layout.item_show_goods_view);
      sKeys.put("layout/select_classify_tool_0", R.layout.select_classify_tool);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/show_goods_tool_0", R.layout.show_goods_tool);
    }
  }
}
