/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * layout resource id is first turned into a local index from 1 to 20 through layoutIds.
 * getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way,
 * turning such a tag back into a resource id through InnerLayoutIdLookup. Both tables list the
 * same twenty layouts, so adding or removing a layout means changing every table and the switch
 * together.
 */
package pk.valletia.gov.pwdspu;

import app.binding.AdvertisementChannelBinding;
import app.binding.AttachViewsBinding;
import app.binding.RecyclerEmptyBinding;
import app.binding.ChangePasswordBinding;
import app.binding.DashboardBinding;
import app.binding.MainDrawerBinding;
import app.binding.ContactBinding;
import app.binding.RecoverBinding;
import app.binding.ListBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.EditProfileBindingImpl;
import app.binding.SignInBinding;
import app.binding.SignUpBinding;
import app.binding.ImageRecyclerBinding;
import app.binding.CredentialFormBinding;
import app.binding.UnsentListBinding;
import app.binding.HomeBinding;
import app.binding.TitleBinding;
import app.binding.DateSelectBindingImpl;
import app.binding.ProfileBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a layoutIds entry, a
 * case in the single-view getDataBinder, and a tag key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean "not
   * one of these layouts" in getDataBinder.
   */
  static final int LAYOUT_ACTIVITYADVERTISEMENTLIST = 1;

  static final int LAYOUT_ACTIVITYADVERTISEMENTSUBMISSION = 2;

  static final int LAYOUT_ACTIVITYADVOCACYLIST = 3;

  static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  static final int LAYOUT_ACTIVITYDASHBOARD = 5;

  static final int LAYOUT_ACTIVITYEMAILSUPPORT = 6;

  static final int LAYOUT_ACTIVITYFORGOT = 7;

  static final int LAYOUT_ACTIVITYNOTIFICATION = 8;

  static final int LAYOUT_ACTIVITYPERFORMEDACTIVITIES = 9;

  static final int LAYOUT_ACTIVITYPROFILE = 10;

  static final int LAYOUT_ACTIVITYSIGNIN = 11;

  static final int LAYOUT_ACTIVITYSIGNUP = 12;

  static final int LAYOUT_ACTIVITYSPUACTIVITIESLIST = 13;

  static final int LAYOUT_ACTIVITYSUBMITADVOCACY = 14;

  static final int LAYOUT_ACTIVITYUNSENT = 15;

  static final int LAYOUT_CONTENTMAIN = 16;

  static final int LAYOUT_FRAGMENTHOME = 17;

  static final int LAYOUT_ITEMVIEWEDITTEXTVIEW = 18;

  static final int LAYOUT_ITEMVIEWSELECTDATE = 19;

  /**
   * Highest index; the count of twenty matches the initial capacities given to layoutIds and
   * sKeys.
   */
  static final int LAYOUT_LEFTDRAWERMENU = 20;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ index. It is static, so it is filled
   * once when the class loads and shared by every instance; the 20 is only an initial capacity.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // The order of these puts does not matter, only the pairing of each resource id with its
    // index.
    layoutIds.put(R.layout.activity_advertisement_list, LAYOUT_ACTIVITYADVERTISEMENTLIST);
    layoutIds.put(R.layout.activity_advertisement_submission, LAYOUT_ACTIVITYADVERTISEMENTSUBMISSION);
    layoutIds.put(R.layout.activity_advocacy_list, LAYOUT_ACTIVITYADVOCACYLIST);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    layoutIds.put(R.layout.activity_email_support, LAYOUT_ACTIVITYEMAILSUPPORT);
    layoutIds.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    layoutIds.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIds.put(R.layout.activity_performed_activities, LAYOUT_ACTIVITYPERFORMEDACTIVITIES);
    layoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIds.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    layoutIds.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    layoutIds.put(R.layout.activity_spu_activities_list, LAYOUT_ACTIVITYSPUACTIVITIESLIST);
    layoutIds.put(R.layout.activity_submit_advocacy, LAYOUT_ACTIVITYSUBMITADVOCACY);
    layoutIds.put(R.layout.activity_un_sent, LAYOUT_ACTIVITYUNSENT);
    layoutIds.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.item_view_edit_text_view, LAYOUT_ITEMVIEWEDITTEXTVIEW);
    layoutIds.put(R.layout.item_view_select_date, LAYOUT_ITEMVIEWSELECTDATE);
    layoutIds.put(R.layout.left_drawer_menu, LAYOUT_LEFTDRAWERMENU);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh one-element list on each call, holding the library's base adapters mapper as
    // the one further mapper this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown resource ids give 0 here and skip straight to the final return null. Example:
    // R.layout.fragment_home gives 17, which selects the LAYOUT_FRAGMENTHOME case.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag is treated as an error and throws, rather than falling
      // through to a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag of its own layout. Any other tag, even another
      // variant of the same layout, throws IllegalArgumentException naming the layout and the tag
      // it received.
      switch(localizedLayoutId) {
        // Example: a view tagged "layout/activity_advertisement_list_0" passed with
        // R.layout.activity_advertisement_list gives index 1 and returns a new
        // AdvertisementChannelBinding.
        case  LAYOUT_ACTIVITYADVERTISEMENTLIST: {
          if ("layout/activity_advertisement_list_0".equals(tag)) {
            return new AdvertisementChannelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISEMENTSUBMISSION: {
          if ("layout/activity_advertisement_submission_0".equals(tag)) {
            return new AttachViewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisement_submission is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names, so the pairing has to be read from
        // these cases; activity_advocacy_list, for instance, yields RecyclerEmptyBinding.
        case  LAYOUT_ACTIVITYADVOCACYLIST: {
          if ("layout/activity_advocacy_list_0".equals(tag)) {
            return new RecyclerEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advocacy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // activity_dashboard yields MainDrawerBinding, whereas content_main further down yields
        // DashboardBinding.
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new MainDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSUPPORT: {
          if ("layout/activity_email_support_0".equals(tag)) {
            return new ContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOT: {
          if ("layout/activity_forgot_0".equals(tag)) {
            return new RecoverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMEDACTIVITIES: {
          if ("layout/activity_performed_activities_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_performed_activities is invalid. Received: " + tag);
        }
        // activity_profile yields EditProfileBindingImpl; ProfileBindingImpl belongs to
        // left_drawer_menu at the end of the switch.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new EditProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPUACTIVITIESLIST: {
          if ("layout/activity_spu_activities_list_0".equals(tag)) {
            return new ImageRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_spu_activities_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITADVOCACY: {
          if ("layout/activity_submit_advocacy_0".equals(tag)) {
            return new CredentialFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_advocacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNSENT: {
          if ("layout/activity_un_sent_0".equals(tag)) {
            return new UnsentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_sent is invalid. Received: " + tag);
        }
        // content_main is the layout bound to DashboardBinding, not activity_dashboard.
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new DashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWEDITTEXTVIEW: {
          if ("layout/item_view_edit_text_view_0".equals(tag)) {
            return new TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_edit_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWSELECTDATE: {
          if ("layout/item_view_select_date_0".equals(tag)) {
            return new DateSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_select_date is invalid. Received: " + tag);
        }
        // Last case: left_drawer_menu yields ProfileBindingImpl.
        case  LAYOUT_LEFTDRAWERMENU: {
          if ("layout/left_drawer_menu_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for left_drawer_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the table, because every index stored in layoutIds has a
    // case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected, and only to require that it has a tag when the layout is known.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload ends here with null, so for multi-view inflation none of
    // these twenty layouts gets a binding from this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a root view's "layout/<name>_0" tag back to its layout; 0 when the tag is not one of
    // these layouts.
    if (tag == null) {
      return 0;
    }
    // Match is on the exact string: "layout/fragment_home_0" gives R.layout.fragment_home, while
    // "layout/fragment_home_1" or "fragment_home" give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when present, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable is looked up by name.
    return null;
  }

  /**
   * Nested holder class, so sKeys is built the first time getLayoutId reads it, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are the same
     * R.layout ids used as keys in layoutIds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // These tags must stay identical to the string literals in getDataBinder's cases; otherwise
      // a view would bind through getDataBinder but fail to resolve through getLayoutId, or the
      // reverse.
      sKeys.put("layout/activity_advertisement_list_0", R.layout.activity_advertisement_list);
      sKeys.put("layout/activity_advertisement_submission_0", R.layout.activity_advertisement_submission);
      sKeys.put("layout/activity_advocacy_list_0", R.layout.activity_advocacy_list);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_email_support_0", R.layout.activity_email_support);
      sKeys.put("layout/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_performed_activities_0", R.layout.activity_performed_activities);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_spu_activities_list_0", R.layout.activity_spu_activities_list);
      sKeys.put("layout/activity_submit_advocacy_0", R.layout.activity_submit_advocacy);
      sKeys.put("layout/activity_un_sent_0", R.layout.activity_un_sent);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_view_edit_text_view_0", R.layout.item_view_edit_text_view);
      sKeys.put("layout/item_view_select_date_0", R.layout.item_view_select_date);
      // Last of twenty entries, one for each case in the single-view getDataBinder.
      sKeys.put("layout/left_drawer_menu_0", R.layout.left_drawer_menu);
    }
  }
}
