/*
 * Turns Android layout resource ids and root-view tags into data-binding objects, and turns
 * binding-variable ids into their names. A layout id is first mapped to a local number through
 * layoutIds. getDataBinder then switches on that number, checks the root view's tag against the
 * one string expected for that layout, and constructs the matching binding; numbers above 100 are
 * passed on to TaggedBinding. getLayoutId runs the other way, from a tag string to a layout id,
 * and convertBrIdToString looks names up in InnerBrLookup. collectDependencies lists three further
 * mappers, and all lookup tables are static and filled once by static initializers.
 */
package pl.zalvelor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBinding;
import app.databinding.AboutBindingImpl;
import app.databinding.AboutPrivacyBinding2;
import app.databinding.AfterSendBindingImpl;
import app.databinding.AgentListBinding;
import app.databinding.AgentContactBinding;
import app.databinding.AgentRecordBinding;
import app.databinding.AgentSearchBinding;
import app.databinding.AgentsImageBinding;
import app.databinding.BottomBarBinding2;
import app.databinding.BottomBarItemBinding;
import app.databinding.CardBinding2;
import app.databinding.CardBinding3;
import app.databinding.CardBinding4;
import app.databinding.CardImageBinding;
import app.databinding.CardsBinding;
import app.databinding.CheckboxBinding;
import app.databinding.ContactButtonBinding;
import app.databinding.ContactDetailsBinding;
import app.databinding.ContactFormBinding;
import app.databinding.ContactFragmentBinding;
import app.databinding.ContainerBinding2;
import app.databinding.ContainerFragmentBinding;
import app.databinding.DashboardBinding;
import app.databinding.DashboardItemBinding;
import app.databinding.DashboardRecordBinding;
import app.databinding.DescriptionRowBinding;
import app.databinding.EventItemBinding;
import app.databinding.EventItemBinding2;
import app.databinding.EventItemBinding3;
import app.databinding.ExampleAdBinding;
import app.databinding.ExampleAdItemBinding;
import app.databinding.ExpandableRowBinding;
import app.databinding.FavoriteItemBinding;
import app.databinding.FeatureItemBinding;
import app.databinding.FilterCategoryItemBinding;
import app.databinding.FilterCheckboxBinding;
import app.databinding.FilterCheckboxItemBinding;
import app.databinding.ContainerBinding;
import app.databinding.FilterInputBinding3;
import app.databinding.FilterRangeBinding;
import app.databinding.FilterRangeBinding2;
import app.databinding.FilterSelectBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentContainerBinding4;
import app.databinding.FragmentContainerBinding6;
import app.databinding.Gallery360Binding;
import app.databinding.GalleryAdBinding;
import app.databinding.GalleryFullBinding2;
import app.databinding.GalleryItemBinding;
import app.databinding.GalleryItemBinding2;
import app.databinding.GalleryItemBinding3;
import app.databinding.GalleryItemBinding4;
import app.databinding.GalleryItemBinding5;
import app.databinding.GuidelineTextBinding;
import app.databinding.HalfVideoItemBinding;
import app.databinding.HeartTopCardBinding;
import app.databinding.HtmlTextBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageLoaderBinding;
import app.databinding.ImageTextBinding;
import app.databinding.WelreVexBinding;
import app.databinding.InvestmentItemBinding;
import app.databinding.PelnoRioBinding;
import app.databinding.InvestmentSectionBinding;
import app.databinding.ItemImageBinding;
import app.databinding.LabelBinding;
import app.databinding.LabelTextBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListingCardBinding;
import app.databinding.ListingGalleryBinding;
import app.databinding.ListingInfoBinding;
import app.databinding.LoaderBinding;
import app.databinding.LoaderBinding2;
import app.databinding.LoaderBinding3;
import app.databinding.LoaderBinding4;
import app.databinding.LoaderCardBinding;
import app.databinding.LoaderContainerBinding;
import app.databinding.LoaderImageBinding;
import app.databinding.LoaderItemBinding;
import app.databinding.LocationItemBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginBinding3;
import app.databinding.MainActivityBinding;
import app.databinding.MainFragmentBinding;
import app.databinding.MapFragmentBinding;
import app.databinding.MapMarkerBinding;
import app.databinding.MapScreenBinding;
import app.databinding.MapSliderItemBinding;
import app.databinding.MessageBoxBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.OfferCardBinding;
import app.databinding.PickerBinding;
import app.databinding.PlaceholderVisibilityBinding;
import app.databinding.RecentSearchBinding;
import app.databinding.RecentSearchItemBinding;
import app.databinding.RecordDetailBinding;
import app.databinding.RecordDetailBinding2;
import app.databinding.RecordDetailBinding3;
import app.databinding.RecordInfoBinding;
import app.databinding.RecordLocationBinding;
import app.databinding.RecordShortInfoBinding;
import app.databinding.RecordShortInfoLoaderBinding;
import app.databinding.CardBinding;
import app.databinding.ResultsFragmentBinding;
import app.databinding.RoomCheckBinding;
import app.databinding.RoomSelectorBinding2;
import app.databinding.RoomSelectorBinding4;
import app.databinding.SearchCategoriesBinding;
import app.databinding.SearchFiltersBindingImpl;
import app.databinding.SearchLocationBinding;
import app.databinding.SectionFieldsBinding2;
import app.databinding.SectionItemBinding;
import app.databinding.ServicesDividerBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SocialLoginBinding;
import app.databinding.SplashBinding2;
import app.databinding.TermsFragmentBinding;
import app.databinding.TermsItemBinding;
import app.databinding.TextClickBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.WebViewFragmentBinding;
import app.databinding.WishListBindingImpl;
import app.databinding.WishListBinding3;
import app.databinding.WishListDetailBinding;
import app.databinding.WishListFilterBinding3;
import app.databinding.WishListFilterItemBinding;
import app.databinding.WishListItemBinding;
import app.databinding.WishListItemBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance fields because every table is static, so all instances give identical
 * answers and creating one costs only the object. It extends the androidx DataBinderMapper and
 * overrides its lookup methods. The overrides are final, so a subclass cannot change how a layout
 * id, a tag or a binding-variable id is resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are local numbers for the layouts, running from 1 to 134 with no gaps, in alphabetical
   * order of the layout names. They start at 1 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as unknown. Each constant is stored as a value in layoutIds
   * and also used as a case label in one of the two switches. Giving two constants the same value
   * would therefore make that switch fail to compile.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_FRAGMENTABOUT = 2;
  private static final int LAYOUT_FRAGMENTABOUTCONTAINER = 3;
  private static final int LAYOUT_FRAGMENTABOUTPRIVACY = 4;
  private static final int LAYOUT_FRAGMENTADAGENTSCONTAINER = 5;
  private static final int LAYOUT_FRAGMENTADRECORD = 6;
  private static final int LAYOUT_FRAGMENTAGENTSCONTAINER = 7;
  private static final int LAYOUT_FRAGMENTAGENTSLIST = 8;
  private static final int LAYOUT_FRAGMENTAGENTSRECORD = 9;
  private static final int LAYOUT_FRAGMENTAGENTSSEARCH = 10;
  private static final int LAYOUT_FRAGMENTCONTACTCALLBACK = 11;
  private static final int LAYOUT_FRAGMENTDASHBOARD = 12;
  private static final int LAYOUT_FRAGMENTGALLERYFULL = 13;
  private static final int LAYOUT_FRAGMENTGALLERYFULLIMAGE = 14;
  private static final int LAYOUT_FRAGMENTGALLERYHALFSTEP = 15;
  private static final int LAYOUT_FRAGMENTGALLERYHALFSTEPEXAMPLEAD = 16;
  private static final int LAYOUT_FRAGMENTGALLERYHALFSTEPFIRSTEXAMPLEAD = 17;
  private static final int LAYOUT_FRAGMENTGALLERYHALFSTEPFIRSTIMAGE = 18;
  private static final int LAYOUT_FRAGMENTGALLERYHALFSTEPIMAGE = 19;
  private static final int LAYOUT_FRAGMENTGALLERYHALFSTEPVIDEO = 20;
  private static final int LAYOUT_FRAGMENTGALLERYHALFSTEPVIRTUALTOUR = 21;
  private static final int LAYOUT_FRAGMENTINVESTMENTADRECORD = 22;
  private static final int LAYOUT_FRAGMENTINVESTMENTRECORD = 23;
  private static final int LAYOUT_FRAGMENTLOGIN = 24;
  private static final int LAYOUT_FRAGMENTLOGINAFTERRECOVER = 25;
  private static final int LAYOUT_FRAGMENTLOGINCONTAINER = 26;
  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 27;
  private static final int LAYOUT_FRAGMENTLOGINRECOVER = 28;
  private static final int LAYOUT_FRAGMENTLOGINSOCIALCONNECT = 29;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 30;
  private static final int LAYOUT_FRAGMENTRECORDLIST = 31;
  private static final int LAYOUT_FRAGMENTRECORDMAP = 32;
  private static final int LAYOUT_FRAGMENTREGISTER = 33;
  private static final int LAYOUT_FRAGMENTSEARCH = 34;
  private static final int LAYOUT_FRAGMENTSEARCHLOCATION = 35;
  private static final int LAYOUT_FRAGMENTSEARCHMAP = 36;
  private static final int LAYOUT_FRAGMENTSHEETDIALOG = 37;
  private static final int LAYOUT_FRAGMENTVIEWPAGERDIALOG = 38;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 39;
  private static final int LAYOUT_FRAGMENTWISHLIST = 40;
  private static final int LAYOUT_VIEWADFEATUREITEM = 41;
  private static final int LAYOUT_VIEWADLISTRECORD = 42;
  /**
   * layoutIds also stores 43 for R.layout.item_location_section. That second layout id reaches the
   * same case and the same tag check as view_ad_section_item.
   */
  private static final int LAYOUT_VIEWADSECTIONITEM = 43;
  private static final int LAYOUT_VIEWAFTERCONTACTWRAPPER = 44;
  private static final int LAYOUT_VIEWAGENTADSLISTHEADER = 45;
  private static final int LAYOUT_VIEWAGENTDESCRIPTION = 46;
  private static final int LAYOUT_VIEWAGENTDETAILSLOADER = 47;
  private static final int LAYOUT_VIEWAGENTLISTADSLOADER = 48;
  private static final int LAYOUT_VIEWAGENTLISTHEADER = 49;
  private static final int LAYOUT_VIEWAGENTLISTNORESULTS = 50;
  private static final int LAYOUT_VIEWAGENTROW = 51;
  private static final int LAYOUT_VIEWAGENTSECTION = 52;
  private static final int LAYOUT_VIEWAGENTSEPARATOR = 53;
  private static final int LAYOUT_VIEWAGENTSERVICE = 54;
  private static final int LAYOUT_VIEWAGENTSHOWMORE = 55;
  private static final int LAYOUT_VIEWAGENTSHOWMOREADS = 56;
  private static final int LAYOUT_VIEWAGENTSHOWMYADS = 57;
  private static final int LAYOUT_VIEWBOTTOMBARITEM = 58;
  private static final int LAYOUT_VIEWCONTACTBAR = 59;
  private static final int LAYOUT_VIEWCONTACTFORM = 60;
  private static final int LAYOUT_VIEWCONTACTFORMWITHROOMS = 61;
  private static final int LAYOUT_VIEWCONTACTLOADER = 62;
  private static final int LAYOUT_VIEWCUSTOMLOADER = 63;
  private static final int LAYOUT_VIEWCUSTOMMAPMARKER = 64;
  private static final int LAYOUT_VIEWDASHBOARDGRIDITEM = 65;
  private static final int LAYOUT_VIEWDASHBOARDGRIDITEMPLACEHOLDER = 66;
  private static final int LAYOUT_VIEWFILTERCHECKBOX = 67;
  private static final int LAYOUT_VIEWFILTERINPUT = 68;
  private static final int LAYOUT_VIEWFILTERMULTICHECKBOX = 69;
  private static final int LAYOUT_VIEWFILTERRANGE = 70;
  private static final int LAYOUT_VIEWFILTERSELECT = 71;
  private static final int LAYOUT_VIEWFILTERSHOWMORE = 72;
  private static final int LAYOUT_VIEWGALLERYEXAMPLEAD = 73;
  private static final int LAYOUT_VIEWGALLERYIMAGE = 74;
  private static final int LAYOUT_VIEWGALLERYLISTIMAGE = 75;
  private static final int LAYOUT_VIEWINPUTERROR = 76;
  private static final int LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORD = 77;
  private static final int LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDDECLARATION = 78;
  private static final int LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDHEADER = 79;
  private static final int LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDHEADERPLACEHOLDER = 80;
  private static final int LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDLOADER = 81;
  private static final int LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDPLACEHOLDER = 82;
  private static final int LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDSHOWMOREADS = 83;
  private static final int LAYOUT_VIEWINVESTMENTADLISTLOADER = 84;
  private static final int LAYOUT_VIEWINVESTMENTADLISTMOREBOX = 85;
  /**
   * layoutIds maps both R.layout.view_investment_ad_list_record and R.layout.item_investment_ad to
   * 86. Both ids resolve to the case that builds a ListingCardBinding.
   */
  private static final int LAYOUT_VIEWINVESTMENTADLISTRECORD = 86;
  /**
   * layoutIds also maps R.layout.item_description_section to 87, so that id shares this number's
   * case and required tag.
   */
  private static final int LAYOUT_VIEWINVESTMENTDESCRIPTIONSECTIONITEM = 87;
  /**
   * layoutIds also maps R.layout.item_description_field to 88, so that id shares this number's
   * case and required tag.
   */
  private static final int LAYOUT_VIEWINVESTMENTDESCRIPTIONSECTIONVALUESITEM = 88;
  private static final int LAYOUT_VIEWINVESTMENTLISTRECORD = 89;
  /**
   * layoutIds also maps R.layout.item_room_filter to 90, so that id shares this number's case and
   * required tag.
   */
  private static final int LAYOUT_VIEWINVESTMENTROOMSFILTERITEM = 90;
  private static final int LAYOUT_VIEWLISTELEMENTHEADERANDSORT = 91;
  private static final int LAYOUT_VIEWLISTELEMENTHEADERPLACEHOLDER = 92;
  private static final int LAYOUT_VIEWLISTELEMENTLOADER = 93;
  private static final int LAYOUT_VIEWLISTELEMENTLOADERVERTICALCENTER = 94;
  private static final int LAYOUT_VIEWLISTELEMENTNORESULTS = 95;
  private static final int LAYOUT_VIEWLISTELEMENTNOTIFICATIONBOX = 96;
  private static final int LAYOUT_VIEWLISTELEMENTRECORDPLACEHOLDER = 97;
  private static final int LAYOUT_VIEWLOCATIONTIPITEM = 98;
  private static final int LAYOUT_VIEWLOCATIONTIPSEPARATOR = 99;
  /**
   * 100 is the last number handled by the switch inside getDataBinder. Every higher number is
   * resolved in TaggedBinding instead, so the number a layout gets decides which of the two
   * switches must hold its case.
   */
  private static final int LAYOUT_VIEWMAINERROR = 100;
  /**
   * This is the first of the numbers 101 to 134 that getDataBinder hands to TaggedBinding, after
   * it has already rejected a null tag.
   */
  private static final int LAYOUT_VIEWMAPADRECORD = 101;
  private static final int LAYOUT_VIEWMAPADRECORDNOLOCATION = 102;
  private static final int LAYOUT_VIEWMAPINVESTMENTRECORD = 103;
  private static final int LAYOUT_VIEWMAPNOLOCATIONRECORDPLACEHOLDER = 104;
  private static final int LAYOUT_VIEWMAPRECORDPLACEHOLDER = 105;
  private static final int LAYOUT_VIEWNOLOCATIONRECORDSMODAL = 106;
  private static final int LAYOUT_VIEWNOTIFICATIONSRECENTSDETAILSITEM = 107;
  private static final int LAYOUT_VIEWNOTIFICATIONSRECENTSPHOTOITEM = 108;
  private static final int LAYOUT_VIEWNOTIFICATIONSRECORD = 109;
  private static final int LAYOUT_VIEWRECENTSEARCHONFILTERSRECORD = 110;
  private static final int LAYOUT_VIEWRECENTSEARCHRECORD = 111;
  private static final int LAYOUT_VIEWRECENTSEARCHRECORDPLACEHOLDER = 112;
  private static final int LAYOUT_VIEWROOMSSELECTOR = 113;
  private static final int LAYOUT_VIEWROOMSSELECTORBORDER = 114;
  private static final int LAYOUT_VIEWROOMSSELECTORITEM = 115;
  private static final int LAYOUT_VIEWSEARCHBOTTOMRANGE = 116;
  private static final int LAYOUT_VIEWSEARCHBOTTOMSELECT = 117;
  private static final int LAYOUT_VIEWSEARCHCATEGORYITEM = 118;
  private static final int LAYOUT_VIEWSEARCHCHECKBOXESGRIDITEM = 119;
  private static final int LAYOUT_VIEWSEARCHDRAWPOLYGONONMAP = 120;
  private static final int LAYOUT_VIEWSLIDERDOTS = 121;
  private static final int LAYOUT_VIEWSLIDERRECORD = 122;
  private static final int LAYOUT_VIEWSLIDERRECORDPLACEHOLDER = 123;
  private static final int LAYOUT_VIEWSPLASH = 124;
  private static final int LAYOUT_VIEWTERMSITEM = 125;
  private static final int LAYOUT_VIEWWISHLISTFILTER = 126;
  private static final int LAYOUT_VIEWWISHLISTFILTERS = 127;
  private static final int LAYOUT_VIEWWISHLISTHEADER = 128;
  private static final int LAYOUT_VIEWWISHLISTINVESTMENTADRECORD = 129;
  private static final int LAYOUT_VIEWWISHLISTINVESTMENTRECORD = 130;
  private static final int LAYOUT_VIEWWISHLISTMESSAGEEVENT = 131;
  /**
   * layoutIds also maps R.layout.item_favourites_event to 132. That id therefore ends in
   * TaggedBinding, must carry the tag of view_wish_list_note_event, and builds an
   * EventItemBinding2.
   */
  private static final int LAYOUT_VIEWWISHLISTNOTEEVENT = 132;
  private static final int LAYOUT_VIEWWISHLISTPHONEEVENT = 133;
  /**
   * 134 is the highest local number. It equals the initial capacity given to layoutIds and to
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWWISHLISTRECORD = 134;

  /**
   * Maps an R.layout resource id to the local number above, and both forms of getDataBinder read
   * it. It is created with room for 134 entries, but the static block puts 140, because six more
   * layout ids reuse existing numbers. SparseIntArray grows as needed, so the capacity only sets
   * its starting size. A key that was never put reads back as 0, which callers here take to mean
   * "not bound by this mapper".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(134);

  static {
    // Filled once when the class initializes, before any method can read it. Each put maps one
    // layout id to one local number; if two puts used the same key, SparseIntArray.put would keep
    // the later value. Worked example: R.layout.fragment_search is stored with 34. getDataBinder
    // then takes case 34 and accepts only the tag layout/fragment_search_0.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIds.put(R.layout.fragment_about_container, LAYOUT_FRAGMENTABOUTCONTAINER);
    layoutIds.put(R.layout.fragment_about_privacy, LAYOUT_FRAGMENTABOUTPRIVACY);
    layoutIds.put(R.layout.fragment_ad_agents_container, LAYOUT_FRAGMENTADAGENTSCONTAINER);
    layoutIds.put(R.layout.fragment_ad_record, LAYOUT_FRAGMENTADRECORD);
    layoutIds.put(R.layout.fragment_agents_container, LAYOUT_FRAGMENTAGENTSCONTAINER);
    layoutIds.put(R.layout.fragment_agents_list, LAYOUT_FRAGMENTAGENTSLIST);
    layoutIds.put(R.layout.fragment_agents_record, LAYOUT_FRAGMENTAGENTSRECORD);
    layoutIds.put(R.layout.fragment_agents_search, LAYOUT_FRAGMENTAGENTSSEARCH);
    layoutIds.put(R.layout.fragment_contact_callback, LAYOUT_FRAGMENTCONTACTCALLBACK);
    layoutIds.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    layoutIds.put(R.layout.fragment_gallery_full, LAYOUT_FRAGMENTGALLERYFULL);
    layoutIds.put(R.layout.fragment_gallery_full_image, LAYOUT_FRAGMENTGALLERYFULLIMAGE);
    layoutIds.put(R.layout.fragment_gallery_half_step, LAYOUT_FRAGMENTGALLERYHALFSTEP);
    layoutIds.put(R.layout.fragment_gallery_half_step_example_ad, LAYOUT_FRAGMENTGALLERYHALFSTEPEXAMPLEAD);
    layoutIds.put(R.layout.fragment_gallery_half_step_first_example_ad, LAYOUT_FRAGMENTGALLERYHALFSTEPFIRSTEXAMPLEAD);
    layoutIds.put(R.layout.fragment_gallery_half_step_first_image, LAYOUT_FRAGMENTGALLERYHALFSTEPFIRSTIMAGE);
    layoutIds.put(R.layout.fragment_gallery_half_step_image, LAYOUT_FRAGMENTGALLERYHALFSTEPIMAGE);
    layoutIds.put(R.layout.fragment_gallery_half_step_video, LAYOUT_FRAGMENTGALLERYHALFSTEPVIDEO);
    layoutIds.put(R.layout.fragment_gallery_half_step_virtual_tour, LAYOUT_FRAGMENTGALLERYHALFSTEPVIRTUALTOUR);
    layoutIds.put(R.layout.fragment_investment_ad_record, LAYOUT_FRAGMENTINVESTMENTADRECORD);
    layoutIds.put(R.layout.fragment_investment_record, LAYOUT_FRAGMENTINVESTMENTRECORD);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_login_after_recover, LAYOUT_FRAGMENTLOGINAFTERRECOVER);
    layoutIds.put(R.layout.fragment_login_container, LAYOUT_FRAGMENTLOGINCONTAINER);
    layoutIds.put(R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    layoutIds.put(R.layout.fragment_login_recover, LAYOUT_FRAGMENTLOGINRECOVER);
    layoutIds.put(R.layout.fragment_login_social_connect, LAYOUT_FRAGMENTLOGINSOCIALCONNECT);
    layoutIds.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    layoutIds.put(R.layout.fragment_record_list, LAYOUT_FRAGMENTRECORDLIST);
    layoutIds.put(R.layout.fragment_record_map, LAYOUT_FRAGMENTRECORDMAP);
    layoutIds.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.fragment_search_location, LAYOUT_FRAGMENTSEARCHLOCATION);
    layoutIds.put(R.layout.fragment_search_map, LAYOUT_FRAGMENTSEARCHMAP);
    layoutIds.put(R.layout.fragment_sheet_dialog, LAYOUT_FRAGMENTSHEETDIALOG);
    layoutIds.put(R.layout.fragment_view_pager_dialog, LAYOUT_FRAGMENTVIEWPAGERDIALOG);
    layoutIds.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    // The entries from here on are the view_ layouts, starting at 41. Together with the fragment
    // entries above, they form the one-to-one part of the table, where each layout id has a number
    // of its own.
    layoutIds.put(R.layout.view_ad_feature_item, LAYOUT_VIEWADFEATUREITEM);
    layoutIds.put(R.layout.view_ad_list_record, LAYOUT_VIEWADLISTRECORD);
    layoutIds.put(R.layout.view_ad_section_item, LAYOUT_VIEWADSECTIONITEM);
    layoutIds.put(R.layout.view_after_contact_wrapper, LAYOUT_VIEWAFTERCONTACTWRAPPER);
    layoutIds.put(R.layout.view_agent_ads_list_header, LAYOUT_VIEWAGENTADSLISTHEADER);
    layoutIds.put(R.layout.view_agent_description, LAYOUT_VIEWAGENTDESCRIPTION);
    layoutIds.put(R.layout.view_agent_details_loader, LAYOUT_VIEWAGENTDETAILSLOADER);
    layoutIds.put(R.layout.view_agent_list_ads_loader, LAYOUT_VIEWAGENTLISTADSLOADER);
    layoutIds.put(R.layout.view_agent_list_header, LAYOUT_VIEWAGENTLISTHEADER);
    layoutIds.put(R.layout.view_agent_list_no_results, LAYOUT_VIEWAGENTLISTNORESULTS);
    layoutIds.put(R.layout.view_agent_row, LAYOUT_VIEWAGENTROW);
    layoutIds.put(R.layout.view_agent_section, LAYOUT_VIEWAGENTSECTION);
    layoutIds.put(R.layout.view_agent_separator, LAYOUT_VIEWAGENTSEPARATOR);
    layoutIds.put(R.layout.view_agent_service, LAYOUT_VIEWAGENTSERVICE);
    layoutIds.put(R.layout.view_agent_show_more, LAYOUT_VIEWAGENTSHOWMORE);
    layoutIds.put(R.layout.view_agent_show_more_ads, LAYOUT_VIEWAGENTSHOWMOREADS);
    layoutIds.put(R.layout.view_agent_show_my_ads, LAYOUT_VIEWAGENTSHOWMYADS);
    layoutIds.put(R.layout.view_bottom_bar_item, LAYOUT_VIEWBOTTOMBARITEM);
    layoutIds.put(R.layout.view_contact_bar, LAYOUT_VIEWCONTACTBAR);
    layoutIds.put(R.layout.view_contact_form, LAYOUT_VIEWCONTACTFORM);
    layoutIds.put(R.layout.view_contact_form_with_rooms, LAYOUT_VIEWCONTACTFORMWITHROOMS);
    layoutIds.put(R.layout.view_contact_loader, LAYOUT_VIEWCONTACTLOADER);
    layoutIds.put(R.layout.view_custom_loader, LAYOUT_VIEWCUSTOMLOADER);
    layoutIds.put(R.layout.view_custom_map_marker, LAYOUT_VIEWCUSTOMMAPMARKER);
    layoutIds.put(R.layout.view_dashboard_grid_item, LAYOUT_VIEWDASHBOARDGRIDITEM);
    layoutIds.put(R.layout.view_dashboard_grid_item_placeholder, LAYOUT_VIEWDASHBOARDGRIDITEMPLACEHOLDER);
    layoutIds.put(R.layout.view_filter_checkbox, LAYOUT_VIEWFILTERCHECKBOX);
    layoutIds.put(R.layout.view_filter_input, LAYOUT_VIEWFILTERINPUT);
    layoutIds.put(R.layout.view_filter_multi_checkbox, LAYOUT_VIEWFILTERMULTICHECKBOX);
    layoutIds.put(R.layout.view_filter_range, LAYOUT_VIEWFILTERRANGE);
    layoutIds.put(R.layout.view_filter_select, LAYOUT_VIEWFILTERSELECT);
    layoutIds.put(R.layout.view_filter_show_more, LAYOUT_VIEWFILTERSHOWMORE);
    layoutIds.put(R.layout.view_gallery_example_ad, LAYOUT_VIEWGALLERYEXAMPLEAD);
    layoutIds.put(R.layout.view_gallery_image, LAYOUT_VIEWGALLERYIMAGE);
    layoutIds.put(R.layout.view_gallery_list_image, LAYOUT_VIEWGALLERYLISTIMAGE);
    layoutIds.put(R.layout.view_input_error, LAYOUT_VIEWINPUTERROR);
    layoutIds.put(R.layout.view_investment_ad_list_investment_record, LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORD);
    layoutIds.put(R.layout.view_investment_ad_list_investment_record_declaration, LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDDECLARATION);
    layoutIds.put(R.layout.view_investment_ad_list_investment_record_header, LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDHEADER);
    layoutIds.put(R.layout.view_investment_ad_list_investment_record_header_placeholder, LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDHEADERPLACEHOLDER);
    layoutIds.put(R.layout.view_investment_ad_list_investment_record_loader, LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDLOADER);
    layoutIds.put(R.layout.view_investment_ad_list_investment_record_placeholder, LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDPLACEHOLDER);
    layoutIds.put(R.layout.view_investment_ad_list_investment_record_show_more_ads, LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDSHOWMOREADS);
    layoutIds.put(R.layout.view_investment_ad_list_loader, LAYOUT_VIEWINVESTMENTADLISTLOADER);
    layoutIds.put(R.layout.view_investment_ad_list_more_box, LAYOUT_VIEWINVESTMENTADLISTMOREBOX);
    layoutIds.put(R.layout.view_investment_ad_list_record, LAYOUT_VIEWINVESTMENTADLISTRECORD);
    layoutIds.put(R.layout.view_investment_description_section_item, LAYOUT_VIEWINVESTMENTDESCRIPTIONSECTIONITEM);
    layoutIds.put(R.layout.view_investment_description_section_values_item, LAYOUT_VIEWINVESTMENTDESCRIPTIONSECTIONVALUESITEM);
    layoutIds.put(R.layout.view_investment_list_record, LAYOUT_VIEWINVESTMENTLISTRECORD);
    layoutIds.put(R.layout.view_investment_rooms_filter_item, LAYOUT_VIEWINVESTMENTROOMSFILTERITEM);
    layoutIds.put(R.layout.view_list_element_header_and_sort, LAYOUT_VIEWLISTELEMENTHEADERANDSORT);
    layoutIds.put(R.layout.view_list_element_header_placeholder, LAYOUT_VIEWLISTELEMENTHEADERPLACEHOLDER);
    layoutIds.put(R.layout.view_list_element_loader, LAYOUT_VIEWLISTELEMENTLOADER);
    layoutIds.put(R.layout.view_list_element_loader_vertical_center, LAYOUT_VIEWLISTELEMENTLOADERVERTICALCENTER);
    layoutIds.put(R.layout.view_list_element_no_results, LAYOUT_VIEWLISTELEMENTNORESULTS);
    layoutIds.put(R.layout.view_list_element_notification_box, LAYOUT_VIEWLISTELEMENTNOTIFICATIONBOX);
    layoutIds.put(R.layout.view_list_element_record_placeholder, LAYOUT_VIEWLISTELEMENTRECORDPLACEHOLDER);
    layoutIds.put(R.layout.view_location_tip_item, LAYOUT_VIEWLOCATIONTIPITEM);
    layoutIds.put(R.layout.view_location_tip_separator, LAYOUT_VIEWLOCATIONTIPSEPARATOR);
    layoutIds.put(R.layout.view_main_error, LAYOUT_VIEWMAINERROR);
    // The numbers from this entry on are above 100, so getDataBinder resolves these layouts
    // through TaggedBinding rather than its own switch.
    layoutIds.put(R.layout.view_map_ad_record, LAYOUT_VIEWMAPADRECORD);
    layoutIds.put(R.layout.view_map_ad_record_no_location, LAYOUT_VIEWMAPADRECORDNOLOCATION);
    layoutIds.put(R.layout.view_map_investment_record, LAYOUT_VIEWMAPINVESTMENTRECORD);
    layoutIds.put(R.layout.view_map_no_location_record_placeholder, LAYOUT_VIEWMAPNOLOCATIONRECORDPLACEHOLDER);
    layoutIds.put(R.layout.view_map_record_placeholder, LAYOUT_VIEWMAPRECORDPLACEHOLDER);
    layoutIds.put(R.layout.view_no_location_records_modal, LAYOUT_VIEWNOLOCATIONRECORDSMODAL);
    layoutIds.put(R.layout.view_notifications_recents_details_item, LAYOUT_VIEWNOTIFICATIONSRECENTSDETAILSITEM);
    layoutIds.put(R.layout.view_notifications_recents_photo_item, LAYOUT_VIEWNOTIFICATIONSRECENTSPHOTOITEM);
    layoutIds.put(R.layout.view_notifications_record, LAYOUT_VIEWNOTIFICATIONSRECORD);
    layoutIds.put(R.layout.view_recent_search_on_filters_record, LAYOUT_VIEWRECENTSEARCHONFILTERSRECORD);
    layoutIds.put(R.layout.view_recent_search_record, LAYOUT_VIEWRECENTSEARCHRECORD);
    layoutIds.put(R.layout.view_recent_search_record_placeholder, LAYOUT_VIEWRECENTSEARCHRECORDPLACEHOLDER);
    layoutIds.put(R.layout.view_rooms_selector, LAYOUT_VIEWROOMSSELECTOR);
    layoutIds.put(R.layout.view_rooms_selector_border, LAYOUT_VIEWROOMSSELECTORBORDER);
    layoutIds.put(R.layout.view_rooms_selector_item, LAYOUT_VIEWROOMSSELECTORITEM);
    layoutIds.put(R.layout.view_search_bottom_range, LAYOUT_VIEWSEARCHBOTTOMRANGE);
    layoutIds.put(R.layout.view_search_bottom_select, LAYOUT_VIEWSEARCHBOTTOMSELECT);
    layoutIds.put(R.layout.view_search_category_item, LAYOUT_VIEWSEARCHCATEGORYITEM);
    layoutIds.put(R.layout.view_search_checkboxes_grid_item, LAYOUT_VIEWSEARCHCHECKBOXESGRIDITEM);
    layoutIds.put(R.layout.view_search_draw_polygon_on_map, LAYOUT_VIEWSEARCHDRAWPOLYGONONMAP);
    layoutIds.put(R.layout.view_slider_dots, LAYOUT_VIEWSLIDERDOTS);
    layoutIds.put(R.layout.view_slider_record, LAYOUT_VIEWSLIDERRECORD);
    layoutIds.put(R.layout.view_slider_record_placeholder, LAYOUT_VIEWSLIDERRECORDPLACEHOLDER);
    layoutIds.put(R.layout.view_splash, LAYOUT_VIEWSPLASH);
    layoutIds.put(R.layout.view_terms_item, LAYOUT_VIEWTERMSITEM);
    layoutIds.put(R.layout.view_wish_list_filter, LAYOUT_VIEWWISHLISTFILTER);
    layoutIds.put(R.layout.view_wish_list_filters, LAYOUT_VIEWWISHLISTFILTERS);
    layoutIds.put(R.layout.view_wish_list_header, LAYOUT_VIEWWISHLISTHEADER);
    layoutIds.put(R.layout.view_wish_list_investment_ad_record, LAYOUT_VIEWWISHLISTINVESTMENTADRECORD);
    layoutIds.put(R.layout.view_wish_list_investment_record, LAYOUT_VIEWWISHLISTINVESTMENTRECORD);
    layoutIds.put(R.layout.view_wish_list_message_event, LAYOUT_VIEWWISHLISTMESSAGEEVENT);
    layoutIds.put(R.layout.view_wish_list_note_event, LAYOUT_VIEWWISHLISTNOTEEVENT);
    layoutIds.put(R.layout.view_wish_list_phone_event, LAYOUT_VIEWWISHLISTPHONEEVENT);
    // This is the last one-to-one entry. After it, six item_ layout ids are mapped onto numbers
    // already used above.
    layoutIds.put(R.layout.view_wish_list_record, LAYOUT_VIEWWISHLISTRECORD);
    // The row names of res/values/layouts.xml inflate the layouts they stand for.
    layoutIds.put(R.layout.item_description_field, LAYOUT_VIEWINVESTMENTDESCRIPTIONSECTIONVALUESITEM);
    // This put and the other item_ puts around it give an item_ layout id the number of an
    // existing view_ layout, so getDataBinder treats the two ids alike. For
    // R.layout.item_description_section, it takes case 87, requires the tag
    // layout/view_investment_description_section_item_0 and builds an InvestmentSectionBinding. A
    // wrong tag produces a message naming view_investment_description_section_item, not the item_
    // name. InnerLayoutIdLookup has no keys for the item_ names, so getLayoutId never returns any
    // of these six ids.
    layoutIds.put(R.layout.item_description_section, LAYOUT_VIEWINVESTMENTDESCRIPTIONSECTIONITEM);
    layoutIds.put(R.layout.item_favourites_event, LAYOUT_VIEWWISHLISTNOTEEVENT);
    layoutIds.put(R.layout.item_investment_ad, LAYOUT_VIEWINVESTMENTADLISTRECORD);
    layoutIds.put(R.layout.item_location_section, LAYOUT_VIEWADSECTIONITEM);
    layoutIds.put(R.layout.item_room_filter, LAYOUT_VIEWINVESTMENTROOMSFILTERITEM);
  }

  /**
   * Builds the binding for one root view. The layout id is turned into a local number through
   * layoutIds, and an id that is not there gives null. For a known id, the view must carry a tag
   * equal to the string expected for that layout, or an exception is thrown; when it matches, a
   * new binding object is constructed from component and view. The switch here decides numbers 1
   * to 100 and TaggedBinding decides 101 to 134. So for a known id, only a tag problem prevents a
   * binding from being returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is a local number from 1 to 134, or 0 when layoutId was never put into layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value is at least 1, so this test separates ids known to this mapper from all
    // others. Unknown ids skip straight to the null return at the end, without the view being
    // examined.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison below. It is typed as Object, and each
      // check calls equals on a String literal. A tag that is not a String with exactly the
      // expected text therefore never matches.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, with a RuntimeException rather than the
      // IllegalArgumentException used for a wrong tag. The check applies to every known id,
      // including the six item_ aliases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case from 1 to 100 either returns a new binding or throws. Control leaves this switch
      // without returning only for numbers 101 to 134.
      switch(localizedLayoutId) {
        // Every case follows this pattern: the tag must be exactly layout/, then the layout name,
        // then _0. Anything else, such as layout/activity_main_1 or another layout's tag, throws
        // with the layout name and the received tag. The literal here must stay identical to this
        // layout's key in InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree
        // about the same layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          // String concatenation turns the tag into text with its toString, so the message shows
          // whatever object was set as the tag, not only strings.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names, so the only link between a layout and
        // its binding class is the case that constructs it. Code casting the returned
        // ViewDataBinding has to use the class named in the matching case.
        case  LAYOUT_FRAGMENTABOUTCONTAINER: {
          if ("layout/fragment_about_container_0".equals(tag)) {
            return new FragmentContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTPRIVACY: {
          if ("layout/fragment_about_privacy_0".equals(tag)) {
            return new AboutPrivacyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_privacy is invalid. Received: " + tag);
        }
        // fragment_ad_agents_container and fragment_agents_container, further below, get different
        // classes: FragmentContainerBinding4 and FragmentContainerBinding6. A cast chosen from the
        // layout name alone can fail.
        case  LAYOUT_FRAGMENTADAGENTSCONTAINER: {
          if ("layout/fragment_ad_agents_container_0".equals(tag)) {
            return new FragmentContainerBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_agents_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADRECORD: {
          if ("layout/fragment_ad_record_0".equals(tag)) {
            return new RecordDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTSCONTAINER: {
          if ("layout/fragment_agents_container_0".equals(tag)) {
            return new FragmentContainerBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agents_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTSLIST: {
          if ("layout/fragment_agents_list_0".equals(tag)) {
            return new AgentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agents_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTSRECORD: {
          if ("layout/fragment_agents_record_0".equals(tag)) {
            return new AgentContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agents_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTSSEARCH: {
          if ("layout/fragment_agents_search_0".equals(tag)) {
            return new AgentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agents_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTCALLBACK: {
          if ("layout/fragment_contact_callback_0".equals(tag)) {
            return new ContactFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_callback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYFULL: {
          if ("layout/fragment_gallery_full_0".equals(tag)) {
            return new GalleryFullBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_full is invalid. Received: " + tag);
        }
        // The full-gallery image layout yields an ImageLoaderBinding, while the full-gallery
        // layout above yields a GalleryFullBinding2. The two are separate cases with separate
        // tags.
        case  LAYOUT_FRAGMENTGALLERYFULLIMAGE: {
          if ("layout/fragment_gallery_full_image_0".equals(tag)) {
            return new ImageLoaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYHALFSTEP: {
          if ("layout/fragment_gallery_half_step_0".equals(tag)) {
            return new HeartTopCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_half_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYHALFSTEPEXAMPLEAD: {
          if ("layout/fragment_gallery_half_step_example_ad_0".equals(tag)) {
            return new ExampleAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_half_step_example_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYHALFSTEPFIRSTEXAMPLEAD: {
          if ("layout/fragment_gallery_half_step_first_example_ad_0".equals(tag)) {
            return new ExampleAdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_half_step_first_example_ad is invalid. Received: " + tag);
        }
        // The two half-step image layouts, first image and plain image, have separate numbers 18
        // and 19. They yield GalleryItemBinding2 and GalleryItemBinding3 respectively, so one
        // cannot stand in for the other.
        case  LAYOUT_FRAGMENTGALLERYHALFSTEPFIRSTIMAGE: {
          if ("layout/fragment_gallery_half_step_first_image_0".equals(tag)) {
            return new GalleryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_half_step_first_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYHALFSTEPIMAGE: {
          if ("layout/fragment_gallery_half_step_image_0".equals(tag)) {
            return new GalleryItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_half_step_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYHALFSTEPVIDEO: {
          if ("layout/fragment_gallery_half_step_video_0".equals(tag)) {
            return new HalfVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_half_step_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYHALFSTEPVIRTUALTOUR: {
          if ("layout/fragment_gallery_half_step_virtual_tour_0".equals(tag)) {
            return new Gallery360Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_half_step_virtual_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTADRECORD: {
          if ("layout/fragment_investment_ad_record_0".equals(tag)) {
            return new WelreVexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_ad_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVESTMENTRECORD: {
          if ("layout/fragment_investment_record_0".equals(tag)) {
            return new RecordDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_investment_record is invalid. Received: " + tag);
        }
        // The login layouts map to unrelated numbered classes: fragment_login gives LoginBinding2,
        // fragment_login_email gives LoginBinding3, and fragment_login_recover gives LoginBinding.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINAFTERRECOVER: {
          if ("layout/fragment_login_after_recover_0".equals(tag)) {
            return new ContactButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_after_recover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCONTAINER: {
          if ("layout/fragment_login_container_0".equals(tag)) {
            return new ContainerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINEMAIL: {
          if ("layout/fragment_login_email_0".equals(tag)) {
            return new LoginBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINRECOVER: {
          if ("layout/fragment_login_recover_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_recover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSOCIALCONNECT: {
          if ("layout/fragment_login_social_connect_0".equals(tag)) {
            return new SocialLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_social_connect is invalid. Received: " + tag);
        }
        // fragment_notifications builds a WishListBindingImpl, while fragment_wish_list builds a
        // WishListBinding3. Callers have to follow these cases, not the layout names, when they
        // cast the result.
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new WishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDLIST: {
          if ("layout/fragment_record_list_0".equals(tag)) {
            return new ResultsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDMAP: {
          if ("layout/fragment_record_map_0".equals(tag)) {
            return new RecordLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_map is invalid. Received: " + tag);
        }
        // fragment_register yields a TermsFragmentBinding. The register layout and the terms item
        // layout at number 125 are still distinct cases with distinct tags.
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new TermsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLOCATION: {
          if ("layout/fragment_search_location_0".equals(tag)) {
            return new SearchLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMAP: {
          if ("layout/fragment_search_map_0".equals(tag)) {
            return new MapScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHEETDIALOG: {
          if ("layout/fragment_sheet_dialog_0".equals(tag)) {
            return new DescriptionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGERDIALOG: {
          if ("layout/fragment_view_pager_dialog_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pager_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wish_list_0".equals(tag)) {
            return new WishListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADFEATUREITEM: {
          if ("layout/view_ad_feature_item_0".equals(tag)) {
            return new FeatureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ad_feature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADLISTRECORD: {
          if ("layout/view_ad_list_record_0".equals(tag)) {
            return new GalleryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ad_list_record is invalid. Received: " + tag);
        }
        // Reached both for R.layout.view_ad_section_item and for R.layout.item_location_section.
        // In both cases the tag must read layout/view_ad_section_item_0, and a failure message
        // names view_ad_section_item.
        case  LAYOUT_VIEWADSECTIONITEM: {
          if ("layout/view_ad_section_item_0".equals(tag)) {
            return new SectionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ad_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAFTERCONTACTWRAPPER: {
          if ("layout/view_after_contact_wrapper_0".equals(tag)) {
            return new AfterSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_after_contact_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTADSLISTHEADER: {
          if ("layout/view_agent_ads_list_header_0".equals(tag)) {
            return new SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_ads_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTDESCRIPTION: {
          if ("layout/view_agent_description_0".equals(tag)) {
            return new GuidelineTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_description is invalid. Received: " + tag);
        }
        // The numbered loader classes are spread over four layouts: view_agent_details_loader
        // gives LoaderBinding, and view_agent_list_ads_loader gives LoaderBinding3.
        // view_list_element_loader gives LoaderBinding2, and
        // view_investment_ad_list_investment_record_loader gives LoaderBinding4.
        case  LAYOUT_VIEWAGENTDETAILSLOADER: {
          if ("layout/view_agent_details_loader_0".equals(tag)) {
            return new LoaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_details_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTLISTADSLOADER: {
          if ("layout/view_agent_list_ads_loader_0".equals(tag)) {
            return new LoaderBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_list_ads_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTLISTHEADER: {
          if ("layout/view_agent_list_header_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTLISTNORESULTS: {
          if ("layout/view_agent_list_no_results_0".equals(tag)) {
            return new AgentsImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_list_no_results is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTROW: {
          if ("layout/view_agent_row_0".equals(tag)) {
            return new AgentRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTSECTION: {
          if ("layout/view_agent_section_0".equals(tag)) {
            return new LabelTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTSEPARATOR: {
          if ("layout/view_agent_separator_0".equals(tag)) {
            return new FavoriteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTSERVICE: {
          if ("layout/view_agent_service_0".equals(tag)) {
            return new ExpandableRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTSHOWMORE: {
          if ("layout/view_agent_show_more_0".equals(tag)) {
            return new ActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_show_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTSHOWMOREADS: {
          if ("layout/view_agent_show_more_ads_0".equals(tag)) {
            return new TextClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_show_more_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAGENTSHOWMYADS: {
          if ("layout/view_agent_show_my_ads_0".equals(tag)) {
            return new SingleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_agent_show_my_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMBARITEM: {
          if ("layout/view_bottom_bar_item_0".equals(tag)) {
            return new BottomBarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTBAR: {
          if ("layout/view_contact_bar_0".equals(tag)) {
            return new BottomBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contact_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTFORM: {
          if ("layout/view_contact_form_0".equals(tag)) {
            return new ContactDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contact_form is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTFORMWITHROOMS: {
          if ("layout/view_contact_form_with_rooms_0".equals(tag)) {
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contact_form_with_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTLOADER: {
          if ("layout/view_contact_loader_0".equals(tag)) {
            return new PlaceholderVisibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contact_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMLOADER: {
          if ("layout/view_custom_loader_0".equals(tag)) {
            return new LoaderImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMMAPMARKER: {
          if ("layout/view_custom_map_marker_0".equals(tag)) {
            return new MapMarkerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_map_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDGRIDITEM: {
          if ("layout/view_dashboard_grid_item_0".equals(tag)) {
            return new DashboardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_grid_item is invalid. Received: " + tag);
        }
        // Placeholder layouts also use different numbered classes. This one gives CardBinding4,
        // the list header placeholder gives CardBinding2, the recent search placeholder gives
        // CardBinding3, and the slider record placeholder gives CardBinding.
        case  LAYOUT_VIEWDASHBOARDGRIDITEMPLACEHOLDER: {
          if ("layout/view_dashboard_grid_item_placeholder_0".equals(tag)) {
            return new CardBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_grid_item_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERCHECKBOX: {
          if ("layout/view_filter_checkbox_0".equals(tag)) {
            return new FilterCheckboxItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERINPUT: {
          if ("layout/view_filter_input_0".equals(tag)) {
            return new FilterInputBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERMULTICHECKBOX: {
          if ("layout/view_filter_multi_checkbox_0".equals(tag)) {
            return new FilterCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_multi_checkbox is invalid. Received: " + tag);
        }
        // view_filter_range gives FilterRangeBinding, while view_search_bottom_range, handled in
        // TaggedBinding, gives FilterRangeBinding2.
        case  LAYOUT_VIEWFILTERRANGE: {
          if ("layout/view_filter_range_0".equals(tag)) {
            return new FilterRangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_range is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERSELECT: {
          if ("layout/view_filter_select_0".equals(tag)) {
            return new FilterSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTERSHOWMORE: {
          if ("layout/view_filter_show_more_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_show_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGALLERYEXAMPLEAD: {
          if ("layout/view_gallery_example_ad_0".equals(tag)) {
            return new GalleryAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gallery_example_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGALLERYIMAGE: {
          if ("layout/view_gallery_image_0".equals(tag)) {
            return new GalleryItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gallery_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGALLERYLISTIMAGE: {
          if ("layout/view_gallery_list_image_0".equals(tag)) {
            return new GalleryItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gallery_list_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTERROR: {
          if ("layout/view_input_error_0".equals(tag)) {
            return new MessageBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_input_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORD: {
          if ("layout/view_investment_ad_list_investment_record_0".equals(tag)) {
            return new PelnoRioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_investment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDDECLARATION: {
          if ("layout/view_investment_ad_list_investment_record_declaration_0".equals(tag)) {
            return new LabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_investment_record_declaration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDHEADER: {
          if ("layout/view_investment_ad_list_investment_record_header_0".equals(tag)) {
            return new SearchCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_investment_record_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDHEADERPLACEHOLDER: {
          if ("layout/view_investment_ad_list_investment_record_header_placeholder_0".equals(tag)) {
            return new ContainerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_investment_record_header_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDLOADER: {
          if ("layout/view_investment_ad_list_investment_record_loader_0".equals(tag)) {
            return new LoaderBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_investment_record_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDPLACEHOLDER: {
          if ("layout/view_investment_ad_list_investment_record_placeholder_0".equals(tag)) {
            return new RecordInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_investment_record_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTADLISTINVESTMENTRECORDSHOWMOREADS: {
          if ("layout/view_investment_ad_list_investment_record_show_more_ads_0".equals(tag)) {
            return new LoaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_investment_record_show_more_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTADLISTLOADER: {
          if ("layout/view_investment_ad_list_loader_0".equals(tag)) {
            return new RecordShortInfoLoaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTADLISTMOREBOX: {
          if ("layout/view_investment_ad_list_more_box_0".equals(tag)) {
            return new RecordShortInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_more_box is invalid. Received: " + tag);
        }
        // Reached both for R.layout.view_investment_ad_list_record and for
        // R.layout.item_investment_ad. Either id needs the tag
        // layout/view_investment_ad_list_record_0 to get a ListingCardBinding.
        case  LAYOUT_VIEWINVESTMENTADLISTRECORD: {
          if ("layout/view_investment_ad_list_record_0".equals(tag)) {
            return new ListingCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_ad_list_record is invalid. Received: " + tag);
        }
        // Reached both for R.layout.view_investment_description_section_item and for
        // R.layout.item_description_section. The same tag and the same binding class apply to
        // both.
        case  LAYOUT_VIEWINVESTMENTDESCRIPTIONSECTIONITEM: {
          if ("layout/view_investment_description_section_item_0".equals(tag)) {
            return new InvestmentSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_description_section_item is invalid. Received: " + tag);
        }
        // Reached both for R.layout.view_investment_description_section_values_item and for
        // R.layout.item_description_field. The tag must be the values_item string even for the
        // item_ id.
        case  LAYOUT_VIEWINVESTMENTDESCRIPTIONSECTIONVALUESITEM: {
          if ("layout/view_investment_description_section_values_item_0".equals(tag)) {
            return new SectionFieldsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_description_section_values_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVESTMENTLISTRECORD: {
          if ("layout/view_investment_list_record_0".equals(tag)) {
            return new ListingGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_list_record is invalid. Received: " + tag);
        }
        // Reached both for R.layout.view_investment_rooms_filter_item and for
        // R.layout.item_room_filter. Either one yields an InvestmentItemBinding only with the
        // rooms_filter_item tag.
        case  LAYOUT_VIEWINVESTMENTROOMSFILTERITEM: {
          if ("layout/view_investment_rooms_filter_item_0".equals(tag)) {
            return new InvestmentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_investment_rooms_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTELEMENTHEADERANDSORT: {
          if ("layout/view_list_element_header_and_sort_0".equals(tag)) {
            return new ListingInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_element_header_and_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTELEMENTHEADERPLACEHOLDER: {
          if ("layout/view_list_element_header_placeholder_0".equals(tag)) {
            return new CardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_element_header_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTELEMENTLOADER: {
          if ("layout/view_list_element_loader_0".equals(tag)) {
            return new LoaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_element_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTELEMENTLOADERVERTICALCENTER: {
          if ("layout/view_list_element_loader_vertical_center_0".equals(tag)) {
            return new LoaderContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_element_loader_vertical_center is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTELEMENTNORESULTS: {
          if ("layout/view_list_element_no_results_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_element_no_results is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTELEMENTNOTIFICATIONBOX: {
          if ("layout/view_list_element_notification_box_0".equals(tag)) {
            return new LoaderCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_element_notification_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTELEMENTRECORDPLACEHOLDER: {
          if ("layout/view_list_element_record_placeholder_0".equals(tag)) {
            return new CardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_element_record_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONTIPITEM: {
          if ("layout/view_location_tip_item_0".equals(tag)) {
            return new LocationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_tip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONTIPSEPARATOR: {
          if ("layout/view_location_tip_separator_0".equals(tag)) {
            return new ServicesDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_tip_separator is invalid. Received: " + tag);
        }
        // This is the last case in this switch, number 100. The numbers above it fall out of the
        // switch to the call below.
        case  LAYOUT_VIEWMAINERROR: {
          if ("layout/view_main_error_0".equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_error is invalid. Received: " + tag);
        }
      }
      // Only numbers 101 to 134 arrive here, with the tag already checked for null. TaggedBinding
      // returns a binding or throws for each of those numbers, so its null result never comes back
      // through this call.
      return TaggedBinding(component, view, localizedLayoutId, tag);
    }
    // Reached only when layoutIds has no entry for layoutId. The null result lets a caller that
    // combines several mappers try the others.
    return null;
  }

  // Resolves the layouts numbered above 100; returns null for any other id.
  public static ViewDataBinding TaggedBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The method is public and static, so it can be called directly without the null-tag check
    // that getDataBinder makes first. A null tag then fails the equals test and ends in
    // IllegalArgumentException with the text Received: null. The component and the view pass
    // unchanged to the chosen binding's constructor.
    switch(localizedLayoutId) {
        // The pattern matches the first switch: an exact layout/<name>_0 match builds the binding,
        // and anything else throws naming the layout. Number 101 opens the range this method
        // handles.
        case  LAYOUT_VIEWMAPADRECORD: {
          if ("layout/view_map_ad_record_0".equals(tag)) {
            return new ListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_ad_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPADRECORDNOLOCATION: {
          if ("layout/view_map_ad_record_no_location_0".equals(tag)) {
            return new OfferCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_ad_record_no_location is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPINVESTMENTRECORD: {
          if ("layout/view_map_investment_record_0".equals(tag)) {
            return new MapSliderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_investment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPNOLOCATIONRECORDPLACEHOLDER: {
          if ("layout/view_map_no_location_record_placeholder_0".equals(tag)) {
            return new CardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_no_location_record_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPRECORDPLACEHOLDER: {
          if ("layout/view_map_record_placeholder_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_record_placeholder is invalid. Received: " + tag);
        }
        // The modal for records without location yields a ListHeaderBinding, and the placeholder
        // for a record without location yields a CardImageBinding. As elsewhere, only the case
        // links a layout to its class.
        case  LAYOUT_VIEWNOLOCATIONRECORDSMODAL: {
          if ("layout/view_no_location_records_modal_0".equals(tag)) {
            return new ListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_location_records_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONSRECENTSDETAILSITEM: {
          if ("layout/view_notifications_recents_details_item_0".equals(tag)) {
            return new HtmlTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notifications_recents_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONSRECENTSPHOTOITEM: {
          if ("layout/view_notifications_recents_photo_item_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notifications_recents_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONSRECORD: {
          if ("layout/view_notifications_record_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notifications_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECENTSEARCHONFILTERSRECORD: {
          if ("layout/view_recent_search_on_filters_record_0".equals(tag)) {
            return new RecentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recent_search_on_filters_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECENTSEARCHRECORD: {
          if ("layout/view_recent_search_record_0".equals(tag)) {
            return new RecentSearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recent_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECENTSEARCHRECORDPLACEHOLDER: {
          if ("layout/view_recent_search_record_placeholder_0".equals(tag)) {
            return new CardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recent_search_record_placeholder is invalid. Received: " + tag);
        }
        // The three room-selector layouts, 113 to 115, give RoomSelectorBinding2,
        // RoomSelectorBinding4 and RoomCheckBinding. Each has its own tag, so inflating the border
        // layout never produces the plain selector's class.
        case  LAYOUT_VIEWROOMSSELECTOR: {
          if ("layout/view_rooms_selector_0".equals(tag)) {
            return new RoomSelectorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rooms_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROOMSSELECTORBORDER: {
          if ("layout/view_rooms_selector_border_0".equals(tag)) {
            return new RoomSelectorBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rooms_selector_border is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROOMSSELECTORITEM: {
          if ("layout/view_rooms_selector_item_0".equals(tag)) {
            return new RoomCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rooms_selector_item is invalid. Received: " + tag);
        }
        // view_search_bottom_range gives FilterRangeBinding2, separate from the FilterRangeBinding
        // built for view_filter_range in the first switch.
        case  LAYOUT_VIEWSEARCHBOTTOMRANGE: {
          if ("layout/view_search_bottom_range_0".equals(tag)) {
            return new FilterRangeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_bottom_range is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHBOTTOMSELECT: {
          if ("layout/view_search_bottom_select_0".equals(tag)) {
            return new PickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHCATEGORYITEM: {
          if ("layout/view_search_category_item_0".equals(tag)) {
            return new FilterCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHCHECKBOXESGRIDITEM: {
          if ("layout/view_search_checkboxes_grid_item_0".equals(tag)) {
            return new CheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_checkboxes_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHDRAWPOLYGONONMAP: {
          if ("layout/view_search_draw_polygon_on_map_0".equals(tag)) {
            return new MapFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_draw_polygon_on_map is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDERDOTS: {
          if ("layout/view_slider_dots_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slider_dots is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDERRECORD: {
          if ("layout/view_slider_record_0".equals(tag)) {
            return new DashboardRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slider_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDERRECORDPLACEHOLDER: {
          if ("layout/view_slider_record_placeholder_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slider_record_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPLASH: {
          if ("layout/view_splash_0".equals(tag)) {
            return new SplashBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMSITEM: {
          if ("layout/view_terms_item_0".equals(tag)) {
            return new TermsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terms_item is invalid. Received: " + tag);
        }
        // view_wish_list_filter and view_wish_list_filters differ by one letter but are separate
        // numbers, 126 and 127, with separate tags. They build WishListFilterItemBinding and
        // WishListFilterBinding3 respectively.
        case  LAYOUT_VIEWWISHLISTFILTER: {
          if ("layout/view_wish_list_filter_0".equals(tag)) {
            return new WishListFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWISHLISTFILTERS: {
          if ("layout/view_wish_list_filters_0".equals(tag)) {
            return new WishListFilterBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWISHLISTHEADER: {
          if ("layout/view_wish_list_header_0".equals(tag)) {
            return new WishListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWISHLISTINVESTMENTADRECORD: {
          if ("layout/view_wish_list_investment_ad_record_0".equals(tag)) {
            return new RecordDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list_investment_ad_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWISHLISTINVESTMENTRECORD: {
          if ("layout/view_wish_list_investment_record_0".equals(tag)) {
            return new WishListDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list_investment_record is invalid. Received: " + tag);
        }
        // The three wish-list event layouts, message, note and phone, yield EventItemBinding,
        // EventItemBinding2 and EventItemBinding3, in that order.
        case  LAYOUT_VIEWWISHLISTMESSAGEEVENT: {
          if ("layout/view_wish_list_message_event_0".equals(tag)) {
            return new EventItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list_message_event is invalid. Received: " + tag);
        }
        // Reached both for R.layout.view_wish_list_note_event and for
        // R.layout.item_favourites_event, through getDataBinder. Both need the note_event tag to
        // get an EventItemBinding2.
        case  LAYOUT_VIEWWISHLISTNOTEEVENT: {
          if ("layout/view_wish_list_note_event_0".equals(tag)) {
            return new EventItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list_note_event is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWISHLISTPHONEEVENT: {
          if ("layout/view_wish_list_phone_event_0".equals(tag)) {
            return new EventItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list_phone_event is invalid. Received: " + tag);
        }
        // Number 134 is the last case, the highest value layoutIds can hold.
        case  LAYOUT_VIEWWISHLISTRECORD: {
          if ("layout/view_wish_list_record_0".equals(tag)) {
            return new WishListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list_record is invalid. Received: " + tag);
        }
    }
    // Any number outside 101 to 134 lands here and gives null, including 0 and the numbers 1 to
    // 100 that getDataBinder's own switch handles.
    return null;
  }

  /**
   * Lists the other mappers this one relies on for layouts and variables it does not cover. Each
   * call builds a new list holding new mapper instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Allocated fresh on every call with room for five entries, of which three are filled.
    // Changing the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first, followed by the two mappers from the
    // me.tatarka.bindingcollectionadapter2 packages. A caller walking the list meets them in this
    // order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * The form that takes several root views. It only validates and never builds a binding for any
   * layout id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before layoutIds is read, which keeps views[0] below within
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // The lookup and the positive-number test match the single-view form, so the same 140 layout
    // ids count as known.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout id whose first view has no tag still throws, just as in the single-view
        // form.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids, and also for known ids whose first view has a tag. Either way the
    // result is null.
    return null;
  }

  /**
   * Reverse of the tag checks: turns a tag string into the R.layout id it stands for, not into the
   * local number. Worked example: layout/fragment_search_0 gives R.layout.fragment_search, which
   * layoutIds turns into 34, and case 34 accepts exactly that tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, which leaves that class
    // uninitialized. An unknown tag also returns 0, so 0 means "unknown to this mapper".
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns an Integer or null. The null test comes before unboxing, which would
    // otherwise throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This override and convertBrAccessor always give the same answer, because this one only
   * forwards its argument.
   */
  @Override
  public final String convertBrIdToString(int sparseId) {
    // No check is made here; every id, valid or not, goes straight to the table lookup.
    return convertBrAccessor(sparseId);
  }

  // The name this mapper gives convertBrIdToString.
  public final String convertBrAccessor(int sparseId) {
    // SparseArray.get returns null for a key that was never put. Any id outside 0 to 49, such as
    // 50 or -1, therefore yields null rather than an exception.
    return InnerBrLookup.sKeys.get(sparseId);
  }

  /**
   * Id-to-name table for binding variables, public so code outside the mapper can read it. It
   * holds 50 entries with keys 0 to 49 and no gaps, each with a different name.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 50 equals the number of entries put below, so the array is sized exactly at
     * construction.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // The names follow alphabetical order, with the key rising by one each step. Lookups use
      // only the key, so the order matters only to a reader matching ids to names.
      sKeys.put(0, "_all");
      sKeys.put(1, "agentListHeader");
      sKeys.put(2, "agentRecordWrapper");
      sKeys.put(3, "bottomBarViewModel");
      sKeys.put(4, "contactViewModel");
      sKeys.put(5, "declarationRecord");
      sKeys.put(6, "description");
      sKeys.put(7, "dummy");
      sKeys.put(8, "eventActionHandler");
      sKeys.put(9, "eventViewState");
      sKeys.put(10, "events");
      sKeys.put(11, "exampleAd");
      sKeys.put(12, "filterCategoryWrapper");
      sKeys.put(13, "filterWrapper");
      sKeys.put(14, "galeryItem");
      sKeys.put(15, "galleryInterface");
      sKeys.put(16, "halfStepVideo");
      sKeys.put(17, "halfStepVirtualTour");
      sKeys.put(18, "hideDivider");
      sKeys.put(19, "imagePadding");
      sKeys.put(20, "infoLabel");
      sKeys.put(21, "item");
      sKeys.put(22, "listHeader");
      sKeys.put(23, "loader");
      sKeys.put(24, "locationTipWrapper");
      // Keys 21 to 40 continue the same pattern as those above: one name per integer, each written
      // once.
      sKeys.put(25, "markerRecordWrapper");
      sKeys.put(26, "noResults");
      sKeys.put(27, "noteActions");
      sKeys.put(28, "overlayItem");
      sKeys.put(29, "paddingColor");
      sKeys.put(30, "photo");
      sKeys.put(31, "photoIndex");
      sKeys.put(32, "ratio");
      sKeys.put(33, "record");
      sKeys.put(34, "recordPhoto");
      sKeys.put(35, "recordPrimaryBaseData");
      sKeys.put(36, "resource");
      sKeys.put(37, "roomSelectorViewModel");
      sKeys.put(38, "section");
      sKeys.put(39, "service");
      sKeys.put(40, "showHeart");
      sKeys.put(41, "showMoreAds");
      sKeys.put(42, "showMyAds");
      sKeys.put(43, "showPhoto");
      sKeys.put(44, "showWithMargin");
      sKeys.put(45, "splashViewModel");
      sKeys.put(46, "viewModel");
      sKeys.put(47, "viewState");
      sKeys.put(48, "viewStateFavourities");
      // 49 is the largest key, so convertBrAccessor returns null for any id above it.
      sKeys.put(49, "viewStateRecord");
    }
  }

  /**
   * Tag-to-layout-id table read only by getLayoutId. As a nested class, its static block runs on
   * the first read of sKeys. The entries are therefore built the first time getLayoutId gets a
   * non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There is one key for each layout that has its own local number, 134 in all. The six item_
     * ids in layoutIds have no tag here, so no key leads back to them.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(134);

    static {
      // Each key is the same string that the matching case in getDataBinder or TaggedBinding
      // accepts. Each value is the R.layout id, which layoutIds can turn back into the local
      // number of that case.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_about_container_0", R.layout.fragment_about_container);
      sKeys.put("layout/fragment_about_privacy_0", R.layout.fragment_about_privacy);
      sKeys.put("layout/fragment_ad_agents_container_0", R.layout.fragment_ad_agents_container);
      sKeys.put("layout/fragment_ad_record_0", R.layout.fragment_ad_record);
      sKeys.put("layout/fragment_agents_container_0", R.layout.fragment_agents_container);
      sKeys.put("layout/fragment_agents_list_0", R.layout.fragment_agents_list);
      sKeys.put("layout/fragment_agents_record_0", R.layout.fragment_agents_record);
      sKeys.put("layout/fragment_agents_search_0", R.layout.fragment_agents_search);
      sKeys.put("layout/fragment_contact_callback_0", R.layout.fragment_contact_callback);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_gallery_full_0", R.layout.fragment_gallery_full);
      sKeys.put("layout/fragment_gallery_full_image_0", R.layout.fragment_gallery_full_image);
      sKeys.put("layout/fragment_gallery_half_step_0", R.layout.fragment_gallery_half_step);
      sKeys.put("layout/fragment_gallery_half_step_example_ad_0", R.layout.fragment_gallery_half_step_example_ad);
      sKeys.put("layout/fragment_gallery_half_step_first_example_ad_0", R.layout.fragment_gallery_half_step_first_example_ad);
      sKeys.put("layout/fragment_gallery_half_step_first_image_0", R.layout.fragment_gallery_half_step_first_image);
      sKeys.put("layout/fragment_gallery_half_step_image_0", R.layout.fragment_gallery_half_step_image);
      sKeys.put("layout/fragment_gallery_half_step_video_0", R.layout.fragment_gallery_half_step_video);
      sKeys.put("layout/fragment_gallery_half_step_virtual_tour_0", R.layout.fragment_gallery_half_step_virtual_tour);
      sKeys.put("layout/fragment_investment_ad_record_0", R.layout.fragment_investment_ad_record);
      sKeys.put("layout/fragment_investment_record_0", R.layout.fragment_investment_record);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_after_recover_0", R.layout.fragment_login_after_recover);
      sKeys.put("layout/fragment_login_container_0", R.layout.fragment_login_container);
      sKeys.put("layout/fragment_login_email_0", R.layout.fragment_login_email);
      sKeys.put("layout/fragment_login_recover_0", R.layout.fragment_login_recover);
      sKeys.put("layout/fragment_login_social_connect_0", R.layout.fragment_login_social_connect);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_record_list_0", R.layout.fragment_record_list);
      sKeys.put("layout/fragment_record_map_0", R.layout.fragment_record_map);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_location_0", R.layout.fragment_search_location);
      sKeys.put("layout/fragment_search_map_0", R.layout.fragment_search_map);
      sKeys.put("layout/fragment_sheet_dialog_0", R.layout.fragment_sheet_dialog);
      sKeys.put("layout/fragment_view_pager_dialog_0", R.layout.fragment_view_pager_dialog);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      // The fragment layouts end here. Like layoutIds, the table continues with the view_ layouts
      // in the same alphabetical order.
      sKeys.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
      sKeys.put("layout/view_ad_feature_item_0", R.layout.view_ad_feature_item);
      sKeys.put("layout/view_ad_list_record_0", R.layout.view_ad_list_record);
      sKeys.put("layout/view_ad_section_item_0", R.layout.view_ad_section_item);
      sKeys.put("layout/view_after_contact_wrapper_0", R.layout.view_after_contact_wrapper);
      sKeys.put("layout/view_agent_ads_list_header_0", R.layout.view_agent_ads_list_header);
      sKeys.put("layout/view_agent_description_0", R.layout.view_agent_description);
      sKeys.put("layout/view_agent_details_loader_0", R.layout.view_agent_details_loader);
      sKeys.put("layout/view_agent_list_ads_loader_0", R.layout.view_agent_list_ads_loader);
      sKeys.put("layout/view_agent_list_header_0", R.layout.view_agent_list_header);
      sKeys.put("layout/view_agent_list_no_results_0", R.layout.view_agent_list_no_results);
      sKeys.put("layout/view_agent_row_0", R.layout.view_agent_row);
      sKeys.put("layout/view_agent_section_0", R.layout.view_agent_section);
      sKeys.put("layout/view_agent_separator_0", R.layout.view_agent_separator);
      sKeys.put("layout/view_agent_service_0", R.layout.view_agent_service);
      sKeys.put("layout/view_agent_show_more_0", R.layout.view_agent_show_more);
      sKeys.put("layout/view_agent_show_more_ads_0", R.layout.view_agent_show_more_ads);
      sKeys.put("layout/view_agent_show_my_ads_0", R.layout.view_agent_show_my_ads);
      sKeys.put("layout/view_bottom_bar_item_0", R.layout.view_bottom_bar_item);
      sKeys.put("layout/view_contact_bar_0", R.layout.view_contact_bar);
      sKeys.put("layout/view_contact_form_0", R.layout.view_contact_form);
      sKeys.put("layout/view_contact_form_with_rooms_0", R.layout.view_contact_form_with_rooms);
      sKeys.put("layout/view_contact_loader_0", R.layout.view_contact_loader);
      sKeys.put("layout/view_custom_loader_0", R.layout.view_custom_loader);
      sKeys.put("layout/view_custom_map_marker_0", R.layout.view_custom_map_marker);
      sKeys.put("layout/view_dashboard_grid_item_0", R.layout.view_dashboard_grid_item);
      sKeys.put("layout/view_dashboard_grid_item_placeholder_0", R.layout.view_dashboard_grid_item_placeholder);
      sKeys.put("layout/view_filter_checkbox_0", R.layout.view_filter_checkbox);
      sKeys.put("layout/view_filter_input_0", R.layout.view_filter_input);
      sKeys.put("layout/view_filter_multi_checkbox_0", R.layout.view_filter_multi_checkbox);
      sKeys.put("layout/view_filter_range_0", R.layout.view_filter_range);
      sKeys.put("layout/view_filter_select_0", R.layout.view_filter_select);
      sKeys.put("layout/view_filter_show_more_0", R.layout.view_filter_show_more);
      sKeys.put("layout/view_gallery_example_ad_0", R.layout.view_gallery_example_ad);
      sKeys.put("layout/view_gallery_image_0", R.layout.view_gallery_image);
      sKeys.put("layout/view_gallery_list_image_0", R.layout.view_gallery_list_image);
      sKeys.put("layout/view_input_error_0", R.layout.view_input_error);
      sKeys.put("layout/view_investment_ad_list_investment_record_0", R.layout.view_investment_ad_list_investment_record);
      sKeys.put("layout/view_investment_ad_list_investment_record_declaration_0", R.layout.view_investment_ad_list_investment_record_declaration);
      sKeys.put("layout/view_investment_ad_list_investment_record_header_0", R.layout.view_investment_ad_list_investment_record_header);
      sKeys.put("layout/view_investment_ad_list_investment_record_header_placeholder_0", R.layout.view_investment_ad_list_investment_record_header_placeholder);
      sKeys.put("layout/view_investment_ad_list_investment_record_loader_0", R.layout.view_investment_ad_list_investment_record_loader);
      sKeys.put("layout/view_investment_ad_list_investment_record_placeholder_0", R.layout.view_investment_ad_list_investment_record_placeholder);
      sKeys.put("layout/view_investment_ad_list_investment_record_show_more_ads_0", R.layout.view_investment_ad_list_investment_record_show_more_ads);
      sKeys.put("layout/view_investment_ad_list_loader_0", R.layout.view_investment_ad_list_loader);
      sKeys.put("layout/view_investment_ad_list_more_box_0", R.layout.view_investment_ad_list_more_box);
      sKeys.put("layout/view_investment_ad_list_record_0", R.layout.view_investment_ad_list_record);
      sKeys.put("layout/view_investment_description_section_item_0", R.layout.view_investment_description_section_item);
      sKeys.put("layout/view_investment_description_section_values_item_0", R.layout.view_investment_description_section_values_item);
      sKeys.put("layout/view_investment_list_record_0", R.layout.view_investment_list_record);
      sKeys.put("layout/view_investment_rooms_filter_item_0", R.layout.view_investment_rooms_filter_item);
      sKeys.put("layout/view_list_element_header_and_sort_0", R.layout.view_list_element_header_and_sort);
      sKeys.put("layout/view_list_element_header_placeholder_0", R.layout.view_list_element_header_placeholder);
      sKeys.put("layout/view_list_element_loader_0", R.layout.view_list_element_loader);
      sKeys.put("layout/view_list_element_loader_vertical_center_0", R.layout.view_list_element_loader_vertical_center);
      sKeys.put("layout/view_list_element_no_results_0", R.layout.view_list_element_no_results);
      sKeys.put("layout/view_list_element_notification_box_0", R.layout.view_list_element_notification_box);
      sKeys.put("layout/view_list_element_record_placeholder_0", R.layout.view_list_element_record_placeholder);
      sKeys.put("layout/view_location_tip_item_0", R.layout.view_location_tip_item);
      sKeys.put("layout/view_location_tip_separator_0", R.layout.view_location_tip_separator);
      sKeys.put("layout/view_main_error_0", R.layout.view_main_error);
      // From this key on, the layouts are those whose cases are in TaggedBinding. The key format
      // is the same for both switches, so getLayoutId does not need to tell them apart.
      sKeys.put("layout/view_map_ad_record_0", R.layout.view_map_ad_record);
      sKeys.put("layout/view_map_ad_record_no_location_0", R.layout.view_map_ad_record_no_location);
      sKeys.put("layout/view_map_investment_record_0", R.layout.view_map_investment_record);
      sKeys.put("layout/view_map_no_location_record_placeholder_0", R.layout.view_map_no_location_record_placeholder);
      sKeys.put("layout/view_map_record_placeholder_0", R.layout.view_map_record_placeholder);
      sKeys.put("layout/view_no_location_records_modal_0", R.layout.view_no_location_records_modal);
      sKeys.put("layout/view_notifications_recents_details_item_0", R.layout.view_notifications_recents_details_item);
      sKeys.put("layout/view_notifications_recents_photo_item_0", R.layout.view_notifications_recents_photo_item);
      sKeys.put("layout/view_notifications_record_0", R.layout.view_notifications_record);
      sKeys.put("layout/view_recent_search_on_filters_record_0", R.layout.view_recent_search_on_filters_record);
      sKeys.put("layout/view_recent_search_record_0", R.layout.view_recent_search_record);
      sKeys.put("layout/view_recent_search_record_placeholder_0", R.layout.view_recent_search_record_placeholder);
      sKeys.put("layout/view_rooms_selector_0", R.layout.view_rooms_selector);
      sKeys.put("layout/view_rooms_selector_border_0", R.layout.view_rooms_selector_border);
      sKeys.put("layout/view_rooms_selector_item_0", R.layout.view_rooms_selector_item);
      sKeys.put("layout/view_search_bottom_range_0", R.layout.view_search_bottom_range);
      sKeys.put("layout/view_search_bottom_select_0", R.layout.view_search_bottom_select);
      sKeys.put("layout/view_search_category_item_0", R.layout.view_search_category_item);
      sKeys.put("layout/view_search_checkboxes_grid_item_0", R.layout.view_search_checkboxes_grid_item);
      sKeys.put("layout/view_search_draw_polygon_on_map_0", R.layout.view_search_draw_polygon_on_map);
      sKeys.put("layout/view_slider_dots_0", R.layout.view_slider_dots);
      sKeys.put("layout/view_slider_record_0", R.layout.view_slider_record);
      sKeys.put("layout/view_slider_record_placeholder_0", R.layout.view_slider_record_placeholder);
      sKeys.put("layout/view_splash_0", R.layout.view_splash);
      sKeys.put("layout/view_terms_item_0", R.layout.view_terms_item);
      sKeys.put("layout/view_wish_list_filter_0", R.layout.view_wish_list_filter);
      sKeys.put("layout/view_wish_list_filters_0", R.layout.view_wish_list_filters);
      sKeys.put("layout/view_wish_list_header_0", R.layout.view_wish_list_header);
      sKeys.put("layout/view_wish_list_investment_ad_record_0", R.layout.view_wish_list_investment_ad_record);
      sKeys.put("layout/view_wish_list_investment_record_0", R.layout.view_wish_list_investment_record);
      sKeys.put("layout/view_wish_list_message_event_0", R.layout.view_wish_list_message_event);
      sKeys.put("layout/view_wish_list_note_event_0", R.layout.view_wish_list_note_event);
      sKeys.put("layout/view_wish_list_phone_event_0", R.layout.view_wish_list_phone_event);
      // This is the last of the 134 keys, matching number 134 in layoutIds and the last case of
      // TaggedBinding.
      sKeys.put("layout/view_wish_list_record_0", R.layout.view_wish_list_record);
    }
  }
}
