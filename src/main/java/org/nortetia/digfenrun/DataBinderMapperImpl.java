/*
 * Maps this package's layout resources to their binding classes for the data binding runtime. A
 * static SparseIntArray turns each layout resource id into a local number from 1 to 19.
 * getDataBinder switches on that number, checks the root view's tag against the one string
 * accepted for that layout, and builds the matching Impl class. getLayoutId goes the other way,
 * from tag string to resource id. collectDependencies returns the com.minelio.fast mapper, so
 * lookups can also reach that package's layouts.
 */
package org.nortetia.digfenrun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.nortetia.digfenrun.databinding.ActivityActiveSuanliBindingImpl;
import org.nortetia.digfenrun.databinding.ActivityForgetPasswordBindingImpl;
import org.nortetia.digfenrun.databinding.ActivityLoginBindingImpl;
import org.nortetia.digfenrun.databinding.ActivityMainBindingImpl;
import org.nortetia.digfenrun.databinding.ActivityMoneyFlowBindingImpl;
import org.nortetia.digfenrun.databinding.ActivityMoneyMortgageBindingImpl;
import org.nortetia.digfenrun.databinding.ActivityMyProfileBindingImpl;
import org.nortetia.digfenrun.databinding.ActivityNoticeDetailsBindingImpl;
import org.nortetia.digfenrun.databinding.ActivityPasswordManagerBindingImpl;
import org.nortetia.digfenrun.databinding.ActivityRealNameBindingImpl;
import org.nortetia.digfenrun.databinding.CalculateFragmentBindingImpl;
import org.nortetia.digfenrun.databinding.H5ActivityBindingImpl;
import org.nortetia.digfenrun.databinding.InfomationFragmentBindingImpl;
import org.nortetia.digfenrun.databinding.MeFragmentBindingImpl;
import org.nortetia.digfenrun.databinding.MyPromoteActivityBindingImpl;
import org.nortetia.digfenrun.databinding.NoticeActivityBindingImpl;
import org.nortetia.digfenrun.databinding.TeamManagerActivityBindingImpl;
import org.nortetia.digfenrun.databinding.WalletFragmentBindingImpl;
import org.nortetia.digfenrun.databinding.WithdrawlogActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not list.
   */
  private static final int LAYOUT_ACTIVITYACTIVESUANLI = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMONEYFLOW = 5;

  private static final int LAYOUT_ACTIVITYMONEYMORTGAGE = 6;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 7;

  private static final int LAYOUT_ACTIVITYNOTICEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYPASSWORDMANAGER = 9;

  private static final int LAYOUT_ACTIVITYREALNAME = 10;

  private static final int LAYOUT_CALCULATEFRAGMENT = 11;

  private static final int LAYOUT_H5ACTIVITY = 12;

  private static final int LAYOUT_INFOMATIONFRAGMENT = 13;

  private static final int LAYOUT_MEFRAGMENT = 14;

  private static final int LAYOUT_MYPROMOTEACTIVITY = 15;

  private static final int LAYOUT_NOTICEACTIVITY = 16;

  private static final int LAYOUT_TEAMMANAGERACTIVITY = 17;

  private static final int LAYOUT_WALLETFRAGMENT = 18;

  /**
   * 19 is both the highest local number and the number of layouts, and each constant is used in
   * exactly one switch case.
   */
  private static final int LAYOUT_WITHDRAWLOGACTIVITY = 19;

  /**
   * Capacity 19 matches the 19 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout resource id maps to its local number. Adding a layout needs an entry here, a
    // constant, a switch case and a tag entry in InnerLayoutIdLookup; without the entry here,
    // getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_suanli, LAYOUT_ACTIVITYACTIVESUANLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_flow, LAYOUT_ACTIVITYMONEYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_mortgage, LAYOUT_ACTIVITYMONEYMORTGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_details, LAYOUT_ACTIVITYNOTICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_manager, LAYOUT_ACTIVITYPASSWORDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculate_fragment, LAYOUT_CALCULATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5_activity, LAYOUT_H5ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infomation_fragment, LAYOUT_INFOMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_promote_activity, LAYOUT_MYPROMOTEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity, LAYOUT_NOTICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_manager_activity, LAYOUT_TEAMMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment, LAYOUT_WALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdrawlog_activity, LAYOUT_WITHDRAWLOGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layout id gives 0, which skips the whole block, so the method returns null for
    // layouts it does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Matching depends on the tag set on the root view, so a root without a tag fails at once
      // with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag string. Any other tag throws an
      // IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVESUANLI: {
          if("layout/activity_active_suanli_0".equals(tag)) {
            return new ActivityActiveSuanliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_suanli is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Example: R.layout.activity_login looks up local number 3 and lands here. With the tag
          // layout/activity_login_0 it builds ActivityLoginBindingImpl on this view; any other tag
          // throws.
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYFLOW: {
          if("layout/activity_money_flow_0".equals(tag)) {
            return new ActivityMoneyFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYMORTGAGE: {
          if("layout/activity_money_mortgage_0".equals(tag)) {
            return new ActivityMoneyMortgageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_mortgage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAILS: {
          if("layout/activity_notice_details_0".equals(tag)) {
            return new ActivityNoticeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDMANAGER: {
          if("layout/activity_password_manager_0".equals(tag)) {
            return new ActivityPasswordManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_CALCULATEFRAGMENT: {
          if("layout/calculate_fragment_0".equals(tag)) {
            return new CalculateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calculate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_H5ACTIVITY: {
          // Like every case above, this returns a new binding on success. Two calls on the same
          // view therefore give two separate binding objects.
          if("layout/h5_activity_0".equals(tag)) {
            return new H5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h5_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOMATIONFRAGMENT: {
          if("layout/infomation_fragment_0".equals(tag)) {
            return new InfomationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infomation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPROMOTEACTIVITY: {
          if("layout/my_promote_activity_0".equals(tag)) {
            return new MyPromoteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_promote_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEACTIVITY: {
          if("layout/notice_activity_0".equals(tag)) {
            return new NoticeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMMANAGERACTIVITY: {
          if("layout/team_manager_activity_0".equals(tag)) {
            return new TeamManagerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_manager_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETFRAGMENT: {
          if("layout/wallet_fragment_0".equals(tag)) {
            return new WalletFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWLOGACTIVITY: {
          if("layout/withdrawlog_activity_0".equals(tag)) {
            return new WithdrawlogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawlog_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // number has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout still needs a tag on views[0], or the method throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every layout id ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the not-found answer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes the map return null, and unboxing that would throw, so it is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, mapped to _all, is known; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency. Each call creates a new mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.minelio.fast.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table is built only when convertBrIdToString first touches sKeys,
   * since Java initializes a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same lazy holder for the tag-to-layout table, first loaded by getLayoutId. Its 19 keys are
   * exactly the tag strings that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Example: layout/activity_login_0 maps back to R.layout.activity_login, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 3.
      sKeys.put("layout/activity_active_suanli_0", R.layout.activity_active_suanli);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_money_flow_0", R.layout.activity_money_flow);
      sKeys.put("layout/activity_money_mortgage_0", R.layout.activity_money_mortgage);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_notice_details_0", R.layout.activity_notice_details);
      sKeys.put("layout/activity_password_manager_0", R.layout.activity_password_manager);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/calculate_fragment_0", R.layout.calculate_fragment);
      sKeys.put("layout/h5_activity_0", R.layout.h5_activity);
      sKeys.put("layout/infomation_fragment_0", R.layout.infomation_fragment);
      sKeys.put("layout/me_fragment_0", R.layout.me_fragment);
      sKeys.put("layout/my_promote_activity_0", R.layout.my_promote_activity);
      sKeys.put("layout/notice_activity_0", R.layout.notice_activity);
      sKeys.put("layout/team_manager_activity_0", R.layout.team_manager_activity);
      sKeys.put("layout/wallet_fragment_0", R.layout.wallet_fragment);
      // Keep this list in step with the static block of INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // missing here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/withdrawlog_activity_0", R.layout.withdrawlog_activity);
    }
  }
}
