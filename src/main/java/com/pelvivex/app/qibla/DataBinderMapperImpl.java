/*
 * Resolves the data binding class to build for an inflated layout. The framework passes a layout
 * resource id and a root view. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a small local
 * constant, and the switch in getDataBinder picks that layout's case. Inside the case, the root
 * view's tag string selects the binding class, since some layouts have variants per resource
 * qualifier. collectDependencies adds the base adapters mapper from the androidx library. Lookups
 * by tag and by binding variable id give nothing, and the multi-view getDataBinder returns null
 * whenever it does not throw.
 */
package com.pelvivex.app.qibla;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;
import app.qibla.binding.CompassBinding;
import app.qibla.binding.AdDialogBinding;
import app.qibla.binding.IconLayoutBinding;
import app.qibla.binding.TasbihGoalBinding;
import app.qibla.binding.TasbihGoalSwappedBinding;
import app.qibla.binding.AboutBinding;
import app.qibla.binding.TasbihGoalDuplicateBinding;
import app.qibla.binding.PrayerTimesBinding;
import app.qibla.binding.HistoryBinding;
import app.qibla.binding.AdhanSoundBinding;
import app.qibla.binding.AverageAgeBinding;
import app.qibla.binding.CalendarConverterBinding;
import app.qibla.binding.TasbihGoalBinding2;
import app.qibla.binding.PrayerTimesBinding2;
import app.qibla.binding.CheckCalendarBinding;
import app.qibla.binding.HistoryBinding2;
import app.qibla.binding.ZikrItemBindingImpl;
import app.qibla.binding.ZikrItemBindingImpl2;
import app.qibla.binding.PrayerTimesBindingImpl;
import app.qibla.binding.CompassBindingImpl;
import app.qibla.binding.DaysBindingImpl;
import app.qibla.binding.FragmentPrayerTimeBinding;
import app.qibla.binding.FragmentPriraFenBinding;
import app.qibla.binding.FragmentQiblaBinding;
import app.qibla.binding.MainActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the static lookup table built at class load, so one instance can serve
 * every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 22 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder relies on 0 meaning "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYALARM = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTCALENDAR = 4;

  private static final int LAYOUT_FRAGMENTCHOOSESOUND = 5;

  private static final int LAYOUT_FRAGMENTDATECONVERTER = 6;

  private static final int LAYOUT_FRAGMENTDETAILS = 7;

  private static final int LAYOUT_FRAGMENTHISTORY = 8;

  private static final int LAYOUT_FRAGMENTMAIN = 9;

  private static final int LAYOUT_FRAGMENTMAPS = 10;

  private static final int LAYOUT_FRAGMENTPRAYERTIME = 11;

  private static final int LAYOUT_FRAGMENTPRAYERTRACKER = 12;

  private static final int LAYOUT_FRAGMENTQIBLA = 13;

  private static final int LAYOUT_FRAGMENTSPLASH = 14;

  private static final int LAYOUT_FRAGMENTTASBIH = 15;

  private static final int LAYOUT_FRAGMENTTASBIHHISTORY = 16;

  private static final int LAYOUT_FRAGMENTTASBIHSTATICS = 17;

  private static final int LAYOUT_FRAGMENTTSABIHDETAILS = 18;

  private static final int LAYOUT_LISTITEMCALENDARORDER = 19;

  private static final int LAYOUT_LISTITEMPRAYER = 20;

  private static final int LAYOUT_LISTITEMTASBIH = 21;

  private static final int LAYOUT_WEEKENDSDIALOG = 22;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* codes above. The initial capacity
   * of 22 matches the number of entries put in the static block. The field is public and mutable,
   * so any caller could add or remove entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // The table is filled once, when the class is initialised. Adding a layout needs three things:
    // a new constant, a put here, and a case in getDataBinder. If the put is missing, lookups for
    // that layout fall through to null. If the case is missing, the layout also ends in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_sound, LAYOUT_FRAGMENTCHOOSESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_converter, LAYOUT_FRAGMENTDATECONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer_time, LAYOUT_FRAGMENTPRAYERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer_tracker, LAYOUT_FRAGMENTPRAYERTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qibla, LAYOUT_FRAGMENTQIBLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasbih, LAYOUT_FRAGMENTTASBIH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasbih_history, LAYOUT_FRAGMENTTASBIHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasbih_statics, LAYOUT_FRAGMENTTASBIHSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tsabih_details, LAYOUT_FRAGMENTTSABIHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_calendar_order, LAYOUT_LISTITEMCALENDARORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_prayer, LAYOUT_LISTITEMPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tasbih, LAYOUT_LISTITEMTASBIH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekends_dialog, LAYOUT_WEEKENDSDIALOG);
  }

  /** Layouts are only looked up by id here, never by tag. */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the same "unknown layout" value the id table uses, so a caller gets no layout for any
    // tag, including null.
    return 0;
  }

  /** No binding variables are looked up by name, so no BR id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new single-element list on each call. Bindings that this table does not know can
   * then be looked up through the mapper from androidx.databinding.library.baseAdapters.
   */
  @Override

  public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }

  /**
   * Trace for R.layout.fragment_qibla: the table gives 13, so the LAYOUT_FRAGMENTQIBLA case runs.
   * A tag of "layout-land/fragment_qibla_0" builds a CompassBinding, and "layout/fragment_qibla_0"
   * builds a FragmentQiblaBinding. Any other tag throws IllegalArgumentException. An id not in the
   * table gives 0 and the method returns null without reading the tag.
   */
  @Override

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass this check. Unregistered ids skip all tag
    // handling.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any case runs. The caller
      // gets a RuntimeException rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with a string literal through equals, so a tag that is not a
      // String never matches. Such a tag falls through to that case's IllegalArgumentException.
      // Each case either returns a new binding or throws, so no case falls into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARM: {
          // The tag must match exactly, including the directory prefix and the "_0" suffix. A tag
          // for a different layout, such as "layout/activity_main_0", is rejected here even though
          // it is valid elsewhere.
          if("layout/activity_alarm_0".equals(tag)) {
            return new AdDialogBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_alarm is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_about is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if("layout/fragment_calendar_0".equals(tag)) {
            return new PrayerTimesBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_calendar is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHOOSESOUND: {
          if("layout/fragment_choose_sound_0".equals(tag)) {
            return new AdhanSoundBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_choose_sound is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDATECONVERTER: {
          if("layout/fragment_date_converter_0".equals(tag)) {
            return new CalendarConverterBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_date_converter is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if("layout/fragment_details_0".equals(tag)) {
            return new PrayerTimesBinding2(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new HistoryBinding2(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new PrayerTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAPS: {
          if("layout/fragment_maps_0".equals(tag)) {
            return new CompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_maps is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRAYERTIME: {
          if("layout/fragment_prayer_time_0".equals(tag)) {
            return new FragmentPrayerTimeBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_prayer_time is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRAYERTRACKER: {
          if("layout/fragment_prayer_tracker_0".equals(tag)) {
            return new FragmentPriraFenBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_prayer_tracker is invalid. Received: ", tag));
        }
        // Two variants of this layout are accepted: the landscape directory and the default
        // directory. The checks are exact matches that cannot both succeed, so their order does
        // not change the result.
        case  LAYOUT_FRAGMENTQIBLA: {
          if("layout-land/fragment_qibla_0".equals(tag)) {
            return new CompassBinding(component, view);
          }
          if("layout/fragment_qibla_0".equals(tag)) {
            return new FragmentQiblaBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_qibla is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new IconLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_splash is invalid. Received: ", tag));
        }
        // Three variants of this layout are accepted: default, landscape and sw600dp. Each one
        // builds a different binding class. The checks are exact string matches, so their order
        // does not matter.
        case  LAYOUT_FRAGMENTTASBIH: {
          if("layout/fragment_tasbih_0".equals(tag)) {
            return new TasbihGoalBinding(component, view);
          }
          if("layout-land/fragment_tasbih_0".equals(tag)) {
            return new TasbihGoalSwappedBinding(component, view);
          }
          if("layout-sw600dp/fragment_tasbih_0".equals(tag)) {
            return new TasbihGoalDuplicateBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_tasbih is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTASBIHHISTORY: {
          if("layout/fragment_tasbih_history_0".equals(tag)) {
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_tasbih_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTASBIHSTATICS: {
          if("layout/fragment_tasbih_statics_0".equals(tag)) {
            return new AverageAgeBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_tasbih_statics is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTSABIHDETAILS: {
          if("layout/fragment_tsabih_details_0".equals(tag)) {
            return new TasbihGoalBinding2(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_tsabih_details is invalid. Received: ", tag));
        }
        // This case and the two after it handle list item layouts. Each binding is built on the
        // view passed in, one binding per inflated item view.
        case  LAYOUT_LISTITEMCALENDARORDER: {
          if("layout/list_item_calendar_order_0".equals(tag)) {
            return new CheckCalendarBinding(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for list_item_calendar_order is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMPRAYER: {
          if("layout/list_item_prayer_0".equals(tag)) {
            return new ZikrItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for list_item_prayer is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMTASBIH: {
          if("layout/list_item_tasbih_0".equals(tag)) {
            return new ZikrItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for list_item_tasbih is invalid. Received: ", tag));
        }
        // This is the last local code, 22, so every value the table can return has its own case
        // here.
        case  LAYOUT_WEEKENDSDIALOG: {
          if("layout/weekends_dialog_0".equals(tag)) {
            return new DaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for weekends_dialog is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. All 22 local codes have
    // a case that returns or throws.
    return null;
  }

  /**
   * A null or empty array gives null at once. For a known layout, only the first view's tag is
   * checked, and a null tag throws RuntimeException. Otherwise the method returns null, for known
   * and unknown layouts alike, and builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is the only element read. Later views in the array are never inspected, so a null
      // entry after the first causes no error.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
