/*
 * Turns a layoutId plus an inflated root view, or an array of root views, into the ViewDataBinding
 * object registered for that layout. A static SparseIntArray first converts the layoutId into a
 * dense internal number from 1 to 155. The single-view getDataBinder divides that number into
 * 50-wide buckets to pick one of four private switch helpers. Each helper compares the root's tag
 * with the exact string expected for the layout before it constructs the binding. The View[]
 * overload skips the buckets and handles just the twelve layouts whose bindings are built from an
 * array, and collectDependencies returns a list of four other mapper instances.
 */
package app.soltatia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.soltatia.databinding.ActionMenuBindingImpl;
import app.soltatia.databinding.ActivityCardBindingImpl;
import app.soltatia.databinding.ActivityDetailBindingImpl;
import app.soltatia.databinding.ActivityFeedItemBinding;
import app.soltatia.databinding.ActivityOnBoardingBinding2;
import app.soltatia.databinding.ActivityTeamListBindingImpl;
import app.soltatia.databinding.ActiveChallengeBindingImpl;
import app.soltatia.databinding.ActiveMountainsBinding;
import app.soltatia.databinding.AdminBannerItemBindingImpl;
import app.soltatia.databinding.AvatarBindingImpl;
import app.soltatia.databinding.BiggestCalorieDayBindingImpl;
import app.soltatia.databinding.BottomSheetSearchExercisesBindingImpl;
import app.soltatia.databinding.ButtonDialogBindingImpl;
import app.soltatia.databinding.ButterflyBindingImpl;
import app.soltatia.databinding.CalorieItemBinding;
import app.soltatia.databinding.CameraGalleryBinding;
import app.soltatia.databinding.CaloriesSetterBindingImpl;
import app.soltatia.databinding.CaloriesSunBindingImpl;
import app.soltatia.databinding.ChallengeCardBindingImpl;
import app.soltatia.databinding.ChallengeCodeBindingImpl;
import app.soltatia.databinding.ChallengeDetailsBinding;
import app.soltatia.databinding.ChallengeEventItemBinding;
import app.soltatia.databinding.ChallengeInfoBinding;
import app.soltatia.databinding.ChallengeListBinding;
import app.soltatia.databinding.ChallengeMemberListBindingImpl;
import app.soltatia.databinding.ChallengePostBinding;
import app.soltatia.databinding.ChallengeReadySummaryBindingImpl;
import app.soltatia.databinding.ChallengeResultBinding;
import app.soltatia.databinding.ChallengeStatsBinding;
import app.soltatia.databinding.ChallengeSummaryBinding;
import app.soltatia.databinding.ChannelListBindingImpl;
import app.soltatia.databinding.ChatMemberBindingImpl;
import app.soltatia.databinding.ChatMessageBinding;
import app.soltatia.databinding.ChatMessageBindingImpl;
import app.soltatia.databinding.ChatMessageItemBinding;
import app.soltatia.databinding.ChatWallpaperBinding;
import app.soltatia.databinding.ChatWallpaperBinding3;
import app.soltatia.databinding.ChatWallpaperItemBindingImpl;
import app.soltatia.databinding.ColoredButtonBindingImpl;
import app.soltatia.databinding.ConnectWearablesBindingImpl;
import app.soltatia.databinding.ConnectWearablesFragmentBindingImpl;
import app.soltatia.databinding.CountBinding;
import app.soltatia.databinding.CreateHabitBindingImpl;
import app.soltatia.databinding.DateTextBindingImpl;
import app.soltatia.databinding.DescriptionScrollBindingImpl;
import app.soltatia.databinding.DetailsSwitchBindingImpl;
import app.soltatia.databinding.DeviceItemBindingImpl;
import app.soltatia.databinding.DialogMessageBindingImpl;
import app.soltatia.databinding.DaysWorkedBindingImpl;
import app.soltatia.databinding.EmailVerificationBinding;
import app.soltatia.databinding.EmailVerificationBindingImpl;
import app.soltatia.databinding.EditProfileBinding2;
import app.soltatia.databinding.EnergyBarItemBindingImpl;
import app.soltatia.databinding.EnergyBarsBindingImpl;
import app.soltatia.databinding.ErrorMessageBindingImpl;
import app.soltatia.databinding.FavoriteWorkoutBindingImpl;
import app.soltatia.databinding.FeedFragmentBinding;
import app.soltatia.databinding.FeelingImagesBindingImpl;
import app.soltatia.databinding.FundraiserBinding;
import app.soltatia.databinding.FundraiserBindingImpl;
import app.soltatia.databinding.FundraiserProgressBindingImpl;
import app.soltatia.databinding.GetStartedBindingImpl;
import app.soltatia.databinding.HabitDaysBinding;
import app.soltatia.databinding.HabitStatsItemBinding;
import app.soltatia.databinding.HabitSummaryBindingImpl;
import app.soltatia.databinding.HabitTrackerBindingImpl;
import app.soltatia.databinding.HeightPickerBinding;
import app.soltatia.databinding.HistoryListBinding;
import app.soltatia.databinding.ImagePairBinding;
import app.soltatia.databinding.ImageTextBindingImpl;
import app.soltatia.databinding.ImageTextPairBinding;
import app.soltatia.databinding.InfoBindingImpl;
import app.soltatia.databinding.InfoItemBindingImpl;
import app.soltatia.databinding.ItemActionsBindingImpl;
import app.soltatia.databinding.ItemDeleteWorkoutBindingImpl;
import app.soltatia.databinding.ItemPagingLoaderBindingImpl;
import app.soltatia.databinding.LabeledInputBindingImpl;
import app.soltatia.databinding.LinearLayoutBinding;
import app.soltatia.databinding.ListItemBindingImpl;
import app.soltatia.databinding.LifetimeSectionBinding;
import app.soltatia.databinding.LoadingImageBinding;
import app.soltatia.databinding.LogWorkoutBinding;
import app.soltatia.databinding.LogWorkoutBindingImpl;
import app.soltatia.databinding.LogWorkoutBindingImpl2;
import app.soltatia.databinding.MainActivityBindingImpl;
import app.soltatia.databinding.MainToolbarBindingImpl;
import app.soltatia.databinding.MembersListBindingImpl;
import app.soltatia.databinding.MemberProfilePicBindingImpl;
import app.soltatia.databinding.MessageActionsBinding;
import app.soltatia.databinding.MountainChallengeBindingImpl;
import app.soltatia.databinding.OnboardingBinding;
import app.soltatia.databinding.PhotoCardBinding;
import app.soltatia.databinding.PhotosFragmentBindingImpl;
import app.soltatia.databinding.PinEntryBindingImpl;
import app.soltatia.databinding.PlayerBinding;
import app.soltatia.databinding.PostEditBinding;
import app.soltatia.databinding.PostUpdateBinding;
import app.soltatia.databinding.ProfileActBinding;
import app.soltatia.databinding.ProfileFragmentBindingImpl;
import app.soltatia.databinding.ProfileGraphBinding;
import app.soltatia.databinding.ProfileHeaderBindingImpl;
import app.soltatia.databinding.ProfileSetupBindingImpl;
import app.soltatia.databinding.ProfileStatsBinding;
import app.soltatia.databinding.QuickReactionBindingImpl;
import app.soltatia.databinding.RankRowBinding;
import app.soltatia.databinding.ReactionMembersBindingImpl;
import app.soltatia.databinding.ReactionMessageBinding;
import app.soltatia.databinding.RecentPhotoBinding;
import app.soltatia.databinding.RecentPhotosBinding;
import app.soltatia.databinding.RecyclerBindingImpl;
import app.soltatia.databinding.RootFrameBindingImpl;
import app.soltatia.databinding.SimpleTextBinding;
import app.soltatia.databinding.SingleTextBinding;
import app.soltatia.databinding.SingleTextBindingImpl;
import app.soltatia.databinding.SingleTextBindingImpl2;
import app.soltatia.databinding.SingleTextViewBindingImpl;
import app.soltatia.databinding.StatsIconBinding;
import app.soltatia.databinding.SubscriptionPageBindingImpl;
import app.soltatia.databinding.SwipeableMessageBinding;
import app.soltatia.databinding.SwitchBindingImpl;
import app.soltatia.databinding.SwitchRowBindingImpl;
import app.soltatia.databinding.SyncOnboardingBindingImpl;
import app.soltatia.databinding.TabLayoutBinding;
import app.soltatia.databinding.TeamBiggestWorkoutBindingImpl;
import app.soltatia.databinding.TeammateItemBindingImpl;
import app.soltatia.databinding.TeamsChallengeListBinding;
import app.soltatia.databinding.TeamsFragmentBinding;
import app.soltatia.databinding.TextOnlyBinding;
import app.soltatia.databinding.TextPairBinding;
import app.soltatia.databinding.TextSubtitleBinding;
import app.soltatia.databinding.TextTitleBinding;
import app.soltatia.databinding.TimePickerBinding;
import app.soltatia.databinding.TimeStatButtonsBinding;
import app.soltatia.databinding.TitleBarBinding;
import app.soltatia.databinding.TitleBodyBindingImpl;
import app.soltatia.databinding.TitleIconBindingImpl;
import app.soltatia.databinding.ToggleProgressBindingImpl;
import app.soltatia.databinding.TooltipTextBindingImpl;
import app.soltatia.databinding.TutorialPageNumberBinding;
import app.soltatia.databinding.TypeLabelBindingImpl;
import app.soltatia.databinding.UnitSelectionBinding;
import app.soltatia.databinding.UserAvatarBinding2;
import app.soltatia.databinding.UserChipBinding;
import app.soltatia.databinding.UserCountItemBinding;
import app.soltatia.databinding.VerifyCodeBindingImpl;
import app.soltatia.databinding.VideoPlayerBindingImpl;
import app.soltatia.databinding.ViewPostContainerBinding;
import app.soltatia.databinding.ViewPostFragmentBindingImpl;
import app.soltatia.databinding.WallpaperPickerBindingImpl;
import app.soltatia.databinding.WallpaperPreviewBindingImpl;
import app.soltatia.databinding.WelcomeBindingImpl;
import app.soltatia.databinding.WeekdaysBindingImpl;
import app.soltatia.databinding.WhoExercisedBinding;
import app.soltatia.databinding.WinnerCardBindingImpl;
import app.soltatia.databinding.WinningStreakSummaryBinding;

/**
 * Holds no instance state: the only data is the static lookup table, which is filled once when the
 * class loads and only read afterwards, so every instance answers every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 155 with no gaps, one per layout, in the alphabetical order
   * of the layout names used in the static block. Zero is never assigned, and that matters because
   * SparseIntArray.get returns 0 for a key it does not hold; both getDataBinder overloads read any
   * result not above 0 as a layout they do not handle.
   */
  private static final int LAYOUT_ACTCHALLENGESUMMARY = 1;

  private static final int LAYOUT_ACTCUSTOMCHAT = 2;

  private static final int LAYOUT_ACTIONSDIALOGLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCHALLENGESETTINGS = 4;

  private static final int LAYOUT_ACTIVITYCHATWALLPAPER = 5;

  private static final int LAYOUT_ACTIVITYCREATEEDITEVENT = 6;

  private static final int LAYOUT_ACTIVITYCREATEOREDITHABIT = 7;

  private static final int LAYOUT_ACTIVITYDELETEEVENT = 8;

  /**
   * Numbers 9 to 19 are the activity_* layouts, and all of them are resolved in the first bucket.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 9;

  private static final int LAYOUT_ACTIVITYFULLSCREENDESCRIPTION = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 12;

  private static final int LAYOUT_ACTIVITYONBOARDING = 13;

  private static final int LAYOUT_ACTIVITYPHOTOSFRAGMENT = 14;

  private static final int LAYOUT_ACTIVITYPOSTSIGNINONBOARDING = 15;

  private static final int LAYOUT_ACTIVITYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYTEAMLIST = 17;

  private static final int LAYOUT_ACTIVITYTERMS = 18;

  private static final int LAYOUT_ACTIVITYVIDEO = 19;

  /**
   * Numbers 20 to 25 are the bottom-sheet layouts. The order follows plain character order of the
   * names, so bottom_sheet_who_reacted (23) comes before bottomsheet_fundraiser_update (24)
   * because '_' sorts ahead of 's'. Keeping that order for new entries keeps the constants, the
   * put calls and the case blocks in the same sequence.
   */
  private static final int LAYOUT_BOTTOMSHEETACTIVECHALLENGE = 20;

  private static final int LAYOUT_BOTTOMSHEETDELETEWORKOUT = 21;

  private static final int LAYOUT_BOTTOMSHEETQUICKREACTION = 22;

  private static final int LAYOUT_BOTTOMSHEETWHOREACTED = 23;

  private static final int LAYOUT_BOTTOMSHEETFUNDRAISERUPDATE = 24;

  private static final int LAYOUT_BOTTOMSHEETSEARCHREPEXERCISES = 25;

  private static final int LAYOUT_DIALOGPROMOCODE = 26;

  /**
   * Numbers 27 to 29 are the epoxy_item_* layouts; they are keys in this class's own table, so
   * getDataBinder in this class builds their bindings itself.
   */
  private static final int LAYOUT_EPOXYITEMLOADING = 27;

  private static final int LAYOUT_EPOXYITEMPROFILEHEADER = 28;

  private static final int LAYOUT_EPOXYITEMTIMEBASEDBUTTONS = 29;

  private static final int LAYOUT_FRAGMENTALLWORKOUTS = 30;

  private static final int LAYOUT_FRAGMENTAUTOSYNCDIALOG = 31;

  private static final int LAYOUT_FRAGMENTCHALLENGECODE = 32;

  private static final int LAYOUT_FRAGMENTCHALLENGECOMPLETED = 33;

  private static final int LAYOUT_FRAGMENTCHALLENGEMEMBERLIST = 34;

  private static final int LAYOUT_FRAGMENTCHALLENGEREADYSUMMARY = 35;

  private static final int LAYOUT_FRAGMENTCHAT = 36;

  private static final int LAYOUT_FRAGMENTCHATWALLPAPERHOME = 37;

  private static final int LAYOUT_FRAGMENTCHATWALLPAPEROPTIONS = 38;

  private static final int LAYOUT_FRAGMENTCHATWALLPAPERPREVIEW = 39;

  private static final int LAYOUT_FRAGMENTCONNECTWEARABLES = 40;

  private static final int LAYOUT_FRAGMENTCORPORATESUBSCRIPTION = 41;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 42;

  private static final int LAYOUT_FRAGMENTEVENTFEED = 43;

  private static final int LAYOUT_FRAGMENTHABITTRACKER = 44;

  private static final int LAYOUT_FRAGMENTINPROGRESSCHALLENGE = 45;

  private static final int LAYOUT_FRAGMENTLOGWORKOUTNEW = 46;

  private static final int LAYOUT_FRAGMENTMOUNTAIN = 47;

  private static final int LAYOUT_FRAGMENTONBOARDINGABOUTYOU = 48;

  private static final int LAYOUT_FRAGMENTONBOARDINGCOMPLETE = 49;

  /**
   * Number 50 is the last one served by getBindingsFor1To50, since (50 - 1) / 50 = 0. Inserting a
   * layout anywhere earlier in this sequence would renumber this entry to 51 and move it into the
   * second bucket, so its case block would then have to sit in getBindingsFor51To100.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGCONNECTWEARABLES = 50;

  /**
   * Number 51 starts the second bucket: (51 - 1) / 50 = 1, so R.layout.fragment_profile is
   * resolved by getBindingsFor51To100.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 51;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 52;

  private static final int LAYOUT_FRAGMENTVIEWPOST = 53;

  private static final int LAYOUT_HEIGHTPICKERDIALOGLAYOUT = 54;

  private static final int LAYOUT_HOMETUTORIALITEM = 55;

  private static final int LAYOUT_IMAGEPICKERSHEETLAYOUT = 56;

  /**
   * Numbers 57 to 96 are the item_* layouts, and all of them fall inside the second bucket (51 to
   * 100).
   */
  private static final int LAYOUT_ITEMADMINBANNERVIEW = 57;

  private static final int LAYOUT_ITEMBIGGESTCALORIEDAYINCHALLENGESUMMARY = 58;

  private static final int LAYOUT_ITEMBIGGESTWORKOUTINCHALLENGESUMMARY = 59;

  private static final int LAYOUT_ITEMCHANNELITEMVIEW = 60;

  private static final int LAYOUT_ITEMCHATUSERPROFILEPIC = 61;

  private static final int LAYOUT_ITEMCHATWALLPAPER = 62;

  private static final int LAYOUT_ITEMDELETEWORKOUT = 63;

  private static final int LAYOUT_ITEMENERGYBAR = 64;

  private static final int LAYOUT_ITEMFAVWORKOUTINCHALLENGESUMMARY = 65;

  private static final int LAYOUT_ITEMHABITSTATSVIEW = 66;

  private static final int LAYOUT_ITEMHIGHESTCALBURNTINCHALLENGESUMMARY = 67;

  private static final int LAYOUT_ITEMIMAGEMEVIEW = 68;

  private static final int LAYOUT_ITEMIMAGEOTHERVIEW = 69;

  private static final int LAYOUT_ITEMLOGWORKOUTMOUNTAIN = 70;

  private static final int LAYOUT_ITEMLOGWORKOUTMOUNTAINHEADER = 71;

  private static final int LAYOUT_ITEMMESSAGEMEVIEW = 72;

  private static final int LAYOUT_ITEMMESSAGEOTHERVIEW = 73;

  private static final int LAYOUT_ITEMMOUNTAINTEAM = 74;

  private static final int LAYOUT_ITEMPAGINGERROR = 75;

  private static final int LAYOUT_ITEMPAGINGLOADER = 76;

  private static final int LAYOUT_ITEMPHOTO = 77;

  private static final int LAYOUT_ITEMPHOTOSEPERATOR = 78;

  private static final int LAYOUT_ITEMPROFILEWORKOUTCARD = 79;

  private static final int LAYOUT_ITEMQUICKREACTION = 80;

  private static final int LAYOUT_ITEMRECENTPHOTOS = 81;

  private static final int LAYOUT_ITEMRECENTPHOTOSTHUMBNAIL = 82;

  private static final int LAYOUT_ITEMTEAMTOPTHREEINCHALLENGESUMMARY = 83;

  private static final int LAYOUT_ITEMTEAMMATE = 84;

  private static final int LAYOUT_ITEMTEAMMATES = 85;

  private static final int LAYOUT_ITEMTIMELYSTATS = 86;

  private static final int LAYOUT_ITEMTOTALCALBURNTINCHALLENGESUMMARY = 87;

  private static final int LAYOUT_ITEMUSERJOINEDVIEW = 88;

  private static final int LAYOUT_ITEMWEEKINITIALS = 89;

  private static final int LAYOUT_ITEMWHOEXERCISEDMOSTDAYSINCHALLENGESUMMARY = 90;

  private static final int LAYOUT_ITEMWHOREACTED = 91;

  private static final int LAYOUT_ITEMWINNINGSTREAKINCHALLENGESUMMARY = 92;

  private static final int LAYOUT_ITEMWORKOUTDAYSINCHALLENGESUMMARY = 93;

  private static final int LAYOUT_ITEMWORKOUTIMAGEVIEW = 94;

  private static final int LAYOUT_ITEMWORKOUTPROGRESS = 95;

  private static final int LAYOUT_ITEMWORKOUTSEPARATOR = 96;

  /**
   * Number 97 is the first of the twelve layouts whose binding is built from a View[]. It appears
   * in both getDataBinder overloads: the single-view path passes a one-element array, and the
   * array path passes the caller's array.
   */
  private static final int LAYOUT_LAYOUTCALORIESSETTER = 97;

  private static final int LAYOUT_LAYOUTCOPY = 98;

  private static final int LAYOUT_LAYOUTCUSTOMCHIP = 99;

  /**
   * Number 100 closes the second bucket, because integer division gives (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTEMAILVERIFICATION = 100;

  /**
   * Number 101 gives (101 - 1) / 50 = 2, so this layout and the next forty-nine go to
   * getBindingsFor101To150.
   */
  private static final int LAYOUT_LAYOUTENERGYBARVIEW = 101;

  private static final int LAYOUT_LAYOUTFEELING = 102;

  private static final int LAYOUT_LAYOUTHABIT = 103;

  private static final int LAYOUT_LAYOUTSTATSITEM = 104;

  private static final int LAYOUT_LAYOUTTIMEBASEDSTATSITEM = 105;

  private static final int LAYOUT_LAYOUTWEEKDAYSVIEW = 106;

  private static final int LAYOUT_POPUPACTIONS = 107;

  private static final int LAYOUT_PROFILELIFETIMESECTION = 108;

  private static final int LAYOUT_PROFILEWAVEGRAPH = 109;

  /**
   * Numbers 110 to 131 are the row_* layouts, and all of them fall in the third bucket.
   */
  private static final int LAYOUT_ROWACTIVECHALLENGEOVERVIEW = 110;

  private static final int LAYOUT_ROWCHALLENGEFUNDRAISER = 111;

  private static final int LAYOUT_ROWCHALLENGEHEADER = 112;

  private static final int LAYOUT_ROWCHALLENGESWITCH = 113;

  private static final int LAYOUT_ROWCHATWORKOUTCARD = 114;

  private static final int LAYOUT_ROWEMPTY = 115;

  private static final int LAYOUT_ROWEVENT = 116;

  private static final int LAYOUT_ROWEXERCISE = 117;

  private static final int LAYOUT_ROWHABIT = 118;

  private static final int LAYOUT_ROWHABITHOLDER = 119;

  private static final int LAYOUT_ROWHABITSUGGESTION = 120;

  private static final int LAYOUT_ROWHABITSUGGESTIONTITLE = 121;

  private static final int LAYOUT_ROWHOMEHEADER = 122;

  private static final int LAYOUT_ROWLEADERBOARD = 123;

  private static final int LAYOUT_ROWLIST = 124;

  private static final int LAYOUT_ROWMEMBER = 125;

  private static final int LAYOUT_ROWMEMBERAVATAR = 126;

  private static final int LAYOUT_ROWONBOARDINGPAGE = 127;

  private static final int LAYOUT_ROWSUMMARYDATEMODEL = 128;

  private static final int LAYOUT_ROWTABS = 129;

  private static final int LAYOUT_ROWWEARABLE = 130;

  private static final int LAYOUT_ROWWEARABLEHEADER = 131;

  private static final int LAYOUT_SELECTCHALLENGEBOTTOMSHEET = 132;

  private static final int LAYOUT_STRINGBASEDLAYOUTSTATSITEM = 133;

  private static final int LAYOUT_TOPSHEETCHATSETTINGS = 134;

  private static final int LAYOUT_UNITMEASUREMENTTOPSHEET = 135;

  /**
   * view_avatar, number 136, lies in bucket 2 because (136 - 1) / 50 = 2. It is one of the seven
   * entries of that bucket whose binding takes an array of roots.
   */
  private static final int LAYOUT_VIEWAVATAR = 136;

  private static final int LAYOUT_VIEWBUTTERFLY = 137;

  private static final int LAYOUT_VIEWBUTTON = 138;

  private static final int LAYOUT_VIEWBUTTONLEFTALIGN = 139;

  private static final int LAYOUT_VIEWCHALLENGEMENU = 140;

  private static final int LAYOUT_VIEWCUSTOMCONFIRMATIONDIALOG = 141;

  private static final int LAYOUT_VIEWCUSTOMTIMEPICKERDIALOG = 142;

  private static final int LAYOUT_VIEWERRORPAGE = 143;

  private static final int LAYOUT_VIEWFUNDRAISERCONTAINER = 144;

  private static final int LAYOUT_VIEWICONTAB = 145;

  private static final int LAYOUT_VIEWICONTEXTVIEW = 146;

  private static final int LAYOUT_VIEWMOUNTAINARROW = 147;

  private static final int LAYOUT_VIEWMOUNTAINAVATAR = 148;

  private static final int LAYOUT_VIEWPOST = 149;

  /**
   * Number 150 still belongs to bucket 2, as (150 - 1) / 50 = 2. Without the minus one it would
   * compute 150 / 50 = 3 and land in a helper with no case for it.
   */
  private static final int LAYOUT_VIEWPOSTMENU = 150;

  /**
   * Number 151 opens the last bucket: (151 - 1) / 50 = 3 selects getBindingsFor151To155.
   */
  private static final int LAYOUT_VIEWTOAST = 151;

  private static final int LAYOUT_VIEWTOOLTIPSWITCH = 152;

  private static final int LAYOUT_VIEWTOOLTIPTEXTVIEW = 153;

  private static final int LAYOUT_VIEWTOPTEXTCHECKBOX = 154;

  /**
   * Highest number in use. A new layout numbered 156 would also compute bucket 3 ((156 - 1) / 50 =
   * 3), so getDataBinder would call getBindingsFor151To155, which returns null unless its switch
   * has a case for that number.
   */
  private static final int LAYOUT_VIEWVIDEOPLAYER = 155;

  /**
   * Keys are the layoutId values passed to getDataBinder, and values are the constants above. The
   * initial capacity of 155 equals the number of put calls in the static block, so filling it does
   * not grow the backing arrays. An absent key reads as 0, and both getDataBinder overloads then
   * return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(155);

  static {
    // Each put pairs a layoutId with the constant named after that layout. A repeated key would
    // keep only the later value, because put replaces an existing mapping, and the earlier
    // constant's case would then become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_challenge_summary, LAYOUT_ACTCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_custom_chat, LAYOUT_ACTCUSTOMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_dialog_layout, LAYOUT_ACTIONSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_settings, LAYOUT_ACTIVITYCHALLENGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_wallpaper, LAYOUT_ACTIVITYCHATWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_edit_event, LAYOUT_ACTIVITYCREATEEDITEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_or_edit_habit, LAYOUT_ACTIVITYCREATEOREDITHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_event, LAYOUT_ACTIVITYDELETEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_description, LAYOUT_ACTIVITYFULLSCREENDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photos_fragment, LAYOUT_ACTIVITYPHOTOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_sign_in_on_boarding, LAYOUT_ACTIVITYPOSTSIGNINONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_list, LAYOUT_ACTIVITYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_active_challenge, LAYOUT_BOTTOMSHEETACTIVECHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_workout, LAYOUT_BOTTOMSHEETDELETEWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_quick_reaction, LAYOUT_BOTTOMSHEETQUICKREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_who_reacted, LAYOUT_BOTTOMSHEETWHOREACTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_fundraiser_update, LAYOUT_BOTTOMSHEETFUNDRAISERUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_search_rep_exercises, LAYOUT_BOTTOMSHEETSEARCHREPEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_loading, LAYOUT_EPOXYITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_profile_header, LAYOUT_EPOXYITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_time_based_buttons, LAYOUT_EPOXYITEMTIMEBASEDBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_workouts, LAYOUT_FRAGMENTALLWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_sync_dialog, LAYOUT_FRAGMENTAUTOSYNCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_code, LAYOUT_FRAGMENTCHALLENGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_completed, LAYOUT_FRAGMENTCHALLENGECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_member_list, LAYOUT_FRAGMENTCHALLENGEMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_ready_summary, LAYOUT_FRAGMENTCHALLENGEREADYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_wallpaper_home, LAYOUT_FRAGMENTCHATWALLPAPERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_wallpaper_options, LAYOUT_FRAGMENTCHATWALLPAPEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_wallpaper_preview, LAYOUT_FRAGMENTCHATWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_wearables, LAYOUT_FRAGMENTCONNECTWEARABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_corporate_subscription, LAYOUT_FRAGMENTCORPORATESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_feed, LAYOUT_FRAGMENTEVENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_habit_tracker, LAYOUT_FRAGMENTHABITTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_progress_challenge, LAYOUT_FRAGMENTINPROGRESSCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_workout_new, LAYOUT_FRAGMENTLOGWORKOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mountain, LAYOUT_FRAGMENTMOUNTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_about_you, LAYOUT_FRAGMENTONBOARDINGABOUTYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_complete, LAYOUT_FRAGMENTONBOARDINGCOMPLETE);
    // Entry 50, the last layout resolved by the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_connect_wearables, LAYOUT_FRAGMENTONBOARDINGCONNECTWEARABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_post, LAYOUT_FRAGMENTVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.height_picker_dialog_layout, LAYOUT_HEIGHTPICKERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tutorial_item, LAYOUT_HOMETUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_picker_sheet_layout, LAYOUT_IMAGEPICKERSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_admin_banner_view, LAYOUT_ITEMADMINBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biggest_calorie_day_in_challenge_summary, LAYOUT_ITEMBIGGESTCALORIEDAYINCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biggest_workout_in_challenge_summary, LAYOUT_ITEMBIGGESTWORKOUTINCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_item_view, LAYOUT_ITEMCHANNELITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user_profile_pic, LAYOUT_ITEMCHATUSERPROFILEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wallpaper, LAYOUT_ITEMCHATWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_workout, LAYOUT_ITEMDELETEWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_energy_bar, LAYOUT_ITEMENERGYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_workout_in_challenge_summary, LAYOUT_ITEMFAVWORKOUTINCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_habit_stats_view, LAYOUT_ITEMHABITSTATSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highest_cal_burnt_in_challenge_summary, LAYOUT_ITEMHIGHESTCALBURNTINCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_me_view, LAYOUT_ITEMIMAGEMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_other_view, LAYOUT_ITEMIMAGEOTHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_workout_mountain, LAYOUT_ITEMLOGWORKOUTMOUNTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_workout_mountain_header, LAYOUT_ITEMLOGWORKOUTMOUNTAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_me_view, LAYOUT_ITEMMESSAGEMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_view, LAYOUT_ITEMMESSAGEOTHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mountain_team, LAYOUT_ITEMMOUNTAINTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging_error, LAYOUT_ITEMPAGINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paging_loader, LAYOUT_ITEMPAGINGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_seperator, LAYOUT_ITEMPHOTOSEPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_workout_card, LAYOUT_ITEMPROFILEWORKOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_reaction, LAYOUT_ITEMQUICKREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_photos, LAYOUT_ITEMRECENTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_photos_thumbnail, LAYOUT_ITEMRECENTPHOTOSTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_top_three_in_challenge_summary, LAYOUT_ITEMTEAMTOPTHREEINCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teammate, LAYOUT_ITEMTEAMMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teammates, LAYOUT_ITEMTEAMMATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timely_stats, LAYOUT_ITEMTIMELYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_cal_burnt_in_challenge_summary, LAYOUT_ITEMTOTALCALBURNTINCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_joined_view, LAYOUT_ITEMUSERJOINEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_initials, LAYOUT_ITEMWEEKINITIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_who_exercised_most_days_in_challenge_summary, LAYOUT_ITEMWHOEXERCISEDMOSTDAYSINCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_who_reacted, LAYOUT_ITEMWHOREACTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_winning_streak_in_challenge_summary, LAYOUT_ITEMWINNINGSTREAKINCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_days_in_challenge_summary, LAYOUT_ITEMWORKOUTDAYSINCHALLENGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_image_view, LAYOUT_ITEMWORKOUTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_progress, LAYOUT_ITEMWORKOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_separator, LAYOUT_ITEMWORKOUTSEPARATOR);
    // Entry 97. Because its binding is array-built, the single-view overload wraps its root in a
    // one-element array before constructing it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calories_setter, LAYOUT_LAYOUTCALORIESSETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_copy, LAYOUT_LAYOUTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_chip, LAYOUT_LAYOUTCUSTOMCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_verification, LAYOUT_LAYOUTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_energy_bar_view, LAYOUT_LAYOUTENERGYBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feeling, LAYOUT_LAYOUTFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_habit, LAYOUT_LAYOUTHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stats_item, LAYOUT_LAYOUTSTATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_based_stats_item, LAYOUT_LAYOUTTIMEBASEDSTATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weekdays_view, LAYOUT_LAYOUTWEEKDAYSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_actions, LAYOUT_POPUPACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_lifetime_section, LAYOUT_PROFILELIFETIMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_wave_graph, LAYOUT_PROFILEWAVEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_active_challenge_overview, LAYOUT_ROWACTIVECHALLENGEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_challenge_fundraiser, LAYOUT_ROWCHALLENGEFUNDRAISER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_challenge_header, LAYOUT_ROWCHALLENGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_challenge_switch, LAYOUT_ROWCHALLENGESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_workout_card, LAYOUT_ROWCHATWORKOUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_empty, LAYOUT_ROWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event, LAYOUT_ROWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exercise, LAYOUT_ROWEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_habit, LAYOUT_ROWHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_habit_holder, LAYOUT_ROWHABITHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_habit_suggestion, LAYOUT_ROWHABITSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_habit_suggestion_title, LAYOUT_ROWHABITSUGGESTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_header, LAYOUT_ROWHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leaderboard, LAYOUT_ROWLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list, LAYOUT_ROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_member, LAYOUT_ROWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_member_avatar, LAYOUT_ROWMEMBERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_onboarding_page, LAYOUT_ROWONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summary_date_model, LAYOUT_ROWSUMMARYDATEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tabs, LAYOUT_ROWTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wearable, LAYOUT_ROWWEARABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wearable_header, LAYOUT_ROWWEARABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_challenge_bottom_sheet, LAYOUT_SELECTCHALLENGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.string_based_layout_stats_item, LAYOUT_STRINGBASEDLAYOUTSTATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_sheet_chat_settings, LAYOUT_TOPSHEETCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_measurement_top_sheet, LAYOUT_UNITMEASUREMENTTOPSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_avatar, LAYOUT_VIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_butterfly, LAYOUT_VIEWBUTTERFLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button, LAYOUT_VIEWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_left_align, LAYOUT_VIEWBUTTONLEFTALIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_challenge_menu, LAYOUT_VIEWCHALLENGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_confirmation_dialog, LAYOUT_VIEWCUSTOMCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_time_picker_dialog, LAYOUT_VIEWCUSTOMTIMEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_page, LAYOUT_VIEWERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fundraiser_container, LAYOUT_VIEWFUNDRAISERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_tab, LAYOUT_VIEWICONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_textview, LAYOUT_VIEWICONTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mountain_arrow, LAYOUT_VIEWMOUNTAINARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mountain_avatar, LAYOUT_VIEWMOUNTAINAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_post, LAYOUT_VIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_post_menu, LAYOUT_VIEWPOSTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toast, LAYOUT_VIEWTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tooltip_switch, LAYOUT_VIEWTOOLTIPSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tooltip_textview, LAYOUT_VIEWTOOLTIPTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_text_checkbox, LAYOUT_VIEWTOPTEXTCHECKBOX);
    // The final put stores 155, leaving the table with 155 keys, the same number as its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_player, LAYOUT_VIEWVIDEOPLAYER);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Every case has one shape. If the tag equals the
   * literal "layout/<name>_0" for that layout, the binding is constructed from the component and
   * the single root view. Otherwise IllegalArgumentException is thrown with the layout name and
   * the received tag. Because the literal is the receiver of equals, a tag that is not a String
   * compares false and also ends in the exception.
   */
  private ViewDataBinding getBindingsFor1To50(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Only the single-view getDataBinder calls this. It does so only after checking that
    // internalId came from the table and that the tag is not null.
    switch(internalId) {
      // Worked case: getDataBinder(component, view, R.layout.act_challenge_summary) reads 1 from
      // the table, computes (1 - 1) / 50 = 0 and calls this helper. A root tagged
      // "layout/act_challenge_summary_0" then produces a ChallengeSummaryBinding.
      case  LAYOUT_ACTCHALLENGESUMMARY: {
        if ("layout/act_challenge_summary_0".equals(tag)) {
          return new ChallengeSummaryBinding(component, view);
        }
        // Any other tag lands here, including one with the right layout name but a different
        // suffix. The tag is concatenated into the message through its string form, so the actual
        // value shows in the stack trace.
        throw new IllegalArgumentException("The tag for act_challenge_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCUSTOMCHAT: {
        if ("layout/act_custom_chat_0".equals(tag)) {
          // The class produced for a layout is decided only by this case: act_custom_chat yields
          // PostEditBinding. A caller that casts the returned ViewDataBinding has to cast to that
          // type or it gets a ClassCastException.
          return new PostEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_custom_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONSDIALOGLAYOUT: {
        if ("layout/actions_dialog_layout_0".equals(tag)) {
          return new DialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actions_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGESETTINGS: {
        if ("layout/activity_challenge_settings_0".equals(tag)) {
          return new ChallengeDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATWALLPAPER: {
        if ("layout/activity_chat_wallpaper_0".equals(tag)) {
          // Number 5 builds ChatWallpaperBinding3, while top_sheet_chat_settings (134) builds
          // ChatWallpaperBinding, so the two similar names are two different classes.
          return new ChatWallpaperBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEEDITEVENT: {
        if ("layout/activity_create_edit_event_0".equals(tag)) {
          return new PostUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_edit_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEOREDITHABIT: {
        if ("layout/activity_create_or_edit_habit_0".equals(tag)) {
          return new CreateHabitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_or_edit_habit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEEVENT: {
        if ("layout/activity_delete_event_0".equals(tag)) {
          return new ChallengeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new MainToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENDESCRIPTION: {
        if ("layout/activity_fullscreen_description_0".equals(tag)) {
          return new DescriptionScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_description is invalid. Received: " + tag);
      }
      // activity_fragment_container (9) and activity_home (11) are both in the first bucket but
      // build different classes: MainToolbarBindingImpl and MainActivityBindingImpl respectively.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new LoadingImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          // Number 13 gives ActivityOnBoardingBinding2, and number 15, two cases down, gives
          // OnboardingBinding, so the two onboarding activities yield distinct binding types.
          return new ActivityOnBoardingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOSFRAGMENT: {
        if ("layout/activity_photos_fragment_0".equals(tag)) {
          return new PhotosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTSIGNINONBOARDING: {
        if ("layout/activity_post_sign_in_on_boarding_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_sign_in_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ProfileActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMLIST: {
        if ("layout/activity_team_list_0".equals(tag)) {
          return new ActivityTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new WelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETACTIVECHALLENGE: {
        if ("layout/bottom_sheet_active_challenge_0".equals(tag)) {
          return new ActiveChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_active_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDELETEWORKOUT: {
        if ("layout/bottom_sheet_delete_workout_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_delete_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETQUICKREACTION: {
        if ("layout/bottom_sheet_quick_reaction_0".equals(tag)) {
          // bottom_sheet_quick_reaction (22) builds ActionMenuBindingImpl, while
          // item_quick_reaction (80) in the second helper builds QuickReactionBindingImpl.
          return new ActionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_quick_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETWHOREACTED: {
        if ("layout/bottom_sheet_who_reacted_0".equals(tag)) {
          return new ReactionMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_who_reacted is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFUNDRAISERUPDATE: {
        if ("layout/bottomsheet_fundraiser_update_0".equals(tag)) {
          return new FundraiserProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_fundraiser_update is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSEARCHREPEXERCISES: {
        if ("layout/bottomsheet_search_rep_exercises_0".equals(tag)) {
          return new BottomSheetSearchExercisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_search_rep_exercises is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOCODE: {
        if ("layout/dialog_promo_code_0".equals(tag)) {
          return new VerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMLOADING: {
        if ("layout/epoxy_item_loading_0".equals(tag)) {
          // The three epoxy_item_* cases (27 to 29) sit here beside the ordinary layouts. A root
          // from epoxy_item_loading has to carry the tag "layout/epoxy_item_loading_0" to get a
          // RootFrameBindingImpl.
          return new RootFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMPROFILEHEADER: {
        if ("layout/epoxy_item_profile_header_0".equals(tag)) {
          return new UserAvatarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYITEMTIMEBASEDBUTTONS: {
        if ("layout/epoxy_item_time_based_buttons_0".equals(tag)) {
          return new TimeStatButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_item_time_based_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLWORKOUTS: {
        if ("layout/fragment_all_workouts_0".equals(tag)) {
          return new TeamsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_workouts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOSYNCDIALOG: {
        if ("layout/fragment_auto_sync_dialog_0".equals(tag)) {
          return new SyncOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_sync_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGECODE: {
        if ("layout/fragment_challenge_code_0".equals(tag)) {
          // fragment_challenge_code (32) yields PinEntryBindingImpl. A mismatched tag throws
          // rather than returning null, so for a layout in this table a caller cannot use a null
          // result to detect a wrong root.
          return new PinEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGECOMPLETED: {
        if ("layout/fragment_challenge_completed_0".equals(tag)) {
          return new ChallengeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEMEMBERLIST: {
        if ("layout/fragment_challenge_member_list_0".equals(tag)) {
          return new ChallengeMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEREADYSUMMARY: {
        if ("layout/fragment_challenge_ready_summary_0".equals(tag)) {
          return new ChallengeReadySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_ready_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new ChannelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATWALLPAPERHOME: {
        if ("layout/fragment_chat_wallpaper_home_0".equals(tag)) {
          return new WallpaperPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_wallpaper_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATWALLPAPEROPTIONS: {
        if ("layout/fragment_chat_wallpaper_options_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_wallpaper_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATWALLPAPERPREVIEW: {
        if ("layout/fragment_chat_wallpaper_preview_0".equals(tag)) {
          return new WallpaperPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_wallpaper_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTWEARABLES: {
        if ("layout/fragment_connect_wearables_0".equals(tag)) {
          return new ConnectWearablesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_wearables is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORPORATESUBSCRIPTION: {
        if ("layout/fragment_corporate_subscription_0".equals(tag)) {
          // fragment_corporate_subscription (41) builds EmailVerificationBinding, while
          // layout_email_verification (100) builds EmailVerificationBindingImpl in the second
          // helper. The same base name appears twice, with different suffixes, for two layouts.
          return new EmailVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corporate_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new EditProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTFEED: {
        if ("layout/fragment_event_feed_0".equals(tag)) {
          return new FeedFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHABITTRACKER: {
        if ("layout/fragment_habit_tracker_0".equals(tag)) {
          return new HabitTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_habit_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPROGRESSCHALLENGE: {
        if ("layout/fragment_in_progress_challenge_0".equals(tag)) {
          return new MountainChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_progress_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGWORKOUTNEW: {
        if ("layout/fragment_log_workout_new_0".equals(tag)) {
          // fragment_log_workout_new (46) builds LogWorkoutBindingImpl2, while
          // item_log_workout_mountain (70) and its header (71) build LogWorkoutBinding and
          // LogWorkoutBindingImpl.
          return new LogWorkoutBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_workout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOUNTAIN: {
        if ("layout/fragment_mountain_0".equals(tag)) {
          return new TeamsChallengeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mountain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGABOUTYOU: {
        if ("layout/fragment_onboarding_about_you_0".equals(tag)) {
          return new ProfileSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_about_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGCOMPLETE: {
        if ("layout/fragment_onboarding_complete_0".equals(tag)) {
          return new GetStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGCONNECTWEARABLES: {
        if ("layout/fragment_onboarding_connect_wearables_0".equals(tag)) {
          // Number 50, the final case here. (50 - 1) / 50 = 0 keeps it in this helper, and a
          // matching tag returns ConnectWearablesBindingImpl.
          return new ConnectWearablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_connect_wearables is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1..50. getDataBinder never passes one, because it chose
    // this helper from the bucket of the number.
    return null;
  }

  /**
   * Builds bindings for numbers 51 to 100, using the same tag rule as the first helper. Only
   * layout_calories_setter (97) has its root wrapped in a one-element View[] before construction;
   * the other forty-nine receive the View itself.
   */
  private ViewDataBinding getBindingsFor51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the bucket: R.layout.fragment_profile reads 51, and (51 - 1) / 50 = 1 routes
      // the call here.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTION: {
        if ("layout/fragment_subscription_0".equals(tag)) {
          return new SubscriptionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPOST: {
        if ("layout/fragment_view_post_0".equals(tag)) {
          return new ViewPostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_post is invalid. Received: " + tag);
      }
      case  LAYOUT_HEIGHTPICKERDIALOGLAYOUT: {
        if ("layout/height_picker_dialog_layout_0".equals(tag)) {
          return new HeightPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for height_picker_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETUTORIALITEM: {
        if ("layout/home_tutorial_item_0".equals(tag)) {
          return new TutorialPageNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEPICKERSHEETLAYOUT: {
        if ("layout/image_picker_sheet_layout_0".equals(tag)) {
          return new CameraGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_picker_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADMINBANNERVIEW: {
        if ("layout/item_admin_banner_view_0".equals(tag)) {
          return new AdminBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_admin_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIGGESTCALORIEDAYINCHALLENGESUMMARY: {
        if ("layout/item_biggest_calorie_day_in_challenge_summary_0".equals(tag)) {
          return new BiggestCalorieDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biggest_calorie_day_in_challenge_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIGGESTWORKOUTINCHALLENGESUMMARY: {
        if ("layout/item_biggest_workout_in_challenge_summary_0".equals(tag)) {
          return new TeamBiggestWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biggest_workout_in_challenge_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELITEMVIEW: {
        if ("layout/item_channel_item_view_0".equals(tag)) {
          // item_channel_item_view (60) builds ChallengeEventItemBinding. The tag compared is
          // still the one for item_channel_item_view, because the check uses the layout name, not
          // the class name.
          return new ChallengeEventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATUSERPROFILEPIC: {
        if ("layout/item_chat_user_profile_pic_0".equals(tag)) {
          return new AvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_user_profile_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATWALLPAPER: {
        if ("layout/item_chat_wallpaper_0".equals(tag)) {
          return new ChatWallpaperItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELETEWORKOUT: {
        if ("layout/item_delete_workout_0".equals(tag)) {
          return new ItemDeleteWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENERGYBAR: {
        if ("layout/item_energy_bar_0".equals(tag)) {
          return new EnergyBarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVWORKOUTINCHALLENGESUMMARY: {
        if ("layout/item_fav_workout_in_challenge_summary_0".equals(tag)) {
          return new FavoriteWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_workout_in_challenge_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHABITSTATSVIEW: {
        if ("layout/item_habit_stats_view_0".equals(tag)) {
          return new HabitSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_habit_stats_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIGHESTCALBURNTINCHALLENGESUMMARY: {
        if ("layout/item_highest_cal_burnt_in_challenge_summary_0".equals(tag)) {
          return new CaloriesSunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_highest_cal_burnt_in_challenge_summary is invalid. Received: " + tag);
      }
      // The four chat bubble layouts build four different classes: item_image_me_view builds
      // ReactionMessageBinding, item_image_other_view builds ChatMessageBinding,
      // item_message_me_view builds ChatMessageBindingImpl and item_message_other_view builds
      // ChatMessageItemBinding.
      case  LAYOUT_ITEMIMAGEMEVIEW: {
        if ("layout/item_image_me_view_0".equals(tag)) {
          return new ReactionMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_me_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEOTHERVIEW: {
        if ("layout/item_image_other_view_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_other_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGWORKOUTMOUNTAIN: {
        if ("layout/item_log_workout_mountain_0".equals(tag)) {
          return new LogWorkoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_workout_mountain is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGWORKOUTMOUNTAINHEADER: {
        if ("layout/item_log_workout_mountain_header_0".equals(tag)) {
          return new LogWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_workout_mountain_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEMEVIEW: {
        if ("layout/item_message_me_view_0".equals(tag)) {
          return new ChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_me_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEOTHERVIEW: {
        if ("layout/item_message_other_view_0".equals(tag)) {
          return new ChatMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_other_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOUNTAINTEAM: {
        if ("layout/item_mountain_team_0".equals(tag)) {
          return new MembersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mountain_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGINGERROR: {
        if ("layout/item_paging_error_0".equals(tag)) {
          // item_paging_error (75) builds SingleTextBindingImpl. Elsewhere, row_summary_date_model
          // (128) builds SingleTextBindingImpl2 and row_wearable_header (131) builds
          // SingleTextBinding, so three similar names yield three separate classes.
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paging_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGINGLOADER: {
        if ("layout/item_paging_loader_0".equals(tag)) {
          return new ItemPagingLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paging_loader is invalid. Received: " + tag);
      }
      // Worked case: R.layout.item_photo reads 77 from the table, (77 - 1) / 50 = 1 picks this
      // helper, and a root tagged "layout/item_photo_0" yields a PhotoCardBinding. A root tagged
      // "layout/item_recent_photos_0" passed with the same layoutId would throw here instead.
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new PhotoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOSEPERATOR: {
        if ("layout/item_photo_seperator_0".equals(tag)) {
          return new DateTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_seperator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEWORKOUTCARD: {
        if ("layout/item_profile_workout_card_0".equals(tag)) {
          return new ActivityFeedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_workout_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKREACTION: {
        if ("layout/item_quick_reaction_0".equals(tag)) {
          return new QuickReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTPHOTOS: {
        if ("layout/item_recent_photos_0".equals(tag)) {
          return new RecentPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTPHOTOSTHUMBNAIL: {
        if ("layout/item_recent_photos_thumbnail_0".equals(tag)) {
          return new RecentPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_photos_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMTOPTHREEINCHALLENGESUMMARY: {
        if ("layout/item_team_top_three_in_challenge_summary_0".equals(tag)) {
          return new ChallengeResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_top_three_in_challenge_summary is invalid. Received: " + tag);
      }
      // item_teammate (84) and item_teammates (85) differ by one letter but build
      // TeammateItemBindingImpl and MemberProfilePicBindingImpl respectively.
      case  LAYOUT_ITEMTEAMMATE: {
        if ("layout/item_teammate_0".equals(tag)) {
          return new TeammateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teammate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMMATES: {
        if ("layout/item_teammates_0".equals(tag)) {
          return new MemberProfilePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teammates is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELYSTATS: {
        if ("layout/item_timely_stats_0".equals(tag)) {
          // item_timely_stats (86) builds ProfileStatsBinding. profile_lifetime_section (108) and
          // profile_wave_graph (109), in the next helper, build LifetimeSectionBinding and
          // ProfileGraphBinding.
          return new ProfileStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timely_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTALCALBURNTINCHALLENGESUMMARY: {
        if ("layout/item_total_cal_burnt_in_challenge_summary_0".equals(tag)) {
          return new WinnerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_cal_burnt_in_challenge_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERJOINEDVIEW: {
        if ("layout/item_user_joined_view_0".equals(tag)) {
          return new SingleTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_joined_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKINITIALS: {
        if ("layout/item_week_initials_0".equals(tag)) {
          return new ColoredButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_initials is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOEXERCISEDMOSTDAYSINCHALLENGESUMMARY: {
        if ("layout/item_who_exercised_most_days_in_challenge_summary_0".equals(tag)) {
          return new WhoExercisedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_exercised_most_days_in_challenge_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHOREACTED: {
        if ("layout/item_who_reacted_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_who_reacted is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWINNINGSTREAKINCHALLENGESUMMARY: {
        if ("layout/item_winning_streak_in_challenge_summary_0".equals(tag)) {
          return new WinningStreakSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_winning_streak_in_challenge_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKOUTDAYSINCHALLENGESUMMARY: {
        if ("layout/item_workout_days_in_challenge_summary_0".equals(tag)) {
          return new DaysWorkedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_days_in_challenge_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKOUTIMAGEVIEW: {
        if ("layout/item_workout_image_view_0".equals(tag)) {
          return new SwipeableMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKOUTPROGRESS: {
        if ("layout/item_workout_progress_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKOUTSEPARATOR: {
        if ("layout/item_workout_separator_0".equals(tag)) {
          return new TextTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workout_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALORIESSETTER: {
        if ("layout/layout_calories_setter_0".equals(tag)) {
          // The lone root is wrapped in new View[]{view} because this binding is built from an
          // array. The View[] overload reaches the same constructor with the caller's full array.
          return new CaloriesSetterBindingImpl(component, new View[]{view});
        }
        // This message is the same one the View[] overload uses for this layout, so both paths
        // report a bad tag identically.
        throw new IllegalArgumentException("The tag for layout_calories_setter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOPY: {
        if ("layout/layout_copy_0".equals(tag)) {
          return new ChallengeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMCHIP: {
        if ("layout/layout_custom_chip_0".equals(tag)) {
          return new UserChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMAILVERIFICATION: {
        if ("layout/layout_email_verification_0".equals(tag)) {
          // Number 100, the last case of the bucket, since (100 - 1) / 50 = 1.
          return new EmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_email_verification is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51..100, which the bucket arithmetic in getDataBinder
    // rules out.
    return null;
  }

  /**
   * Builds bindings for numbers 101 to 150. Seven of these layouts (view_avatar, view_button,
   * view_button_left_align, view_challenge_menu, view_error_page, view_icon_tab,
   * view_icon_textview) wrap the root in a one-element View[]. Each of those seven also has a
   * matching case in the View[] overload.
   */
  private ViewDataBinding getBindingsFor101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2 sends R.layout.layout_energy_bar_view here, where a
      // matching tag builds EnergyBarsBindingImpl.
      case  LAYOUT_LAYOUTENERGYBARVIEW: {
        if ("layout/layout_energy_bar_view_0".equals(tag)) {
          return new EnergyBarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_energy_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEELING: {
        if ("layout/layout_feeling_0".equals(tag)) {
          return new FeelingImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHABIT: {
        if ("layout/layout_habit_0".equals(tag)) {
          return new HabitStatsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_habit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATSITEM: {
        if ("layout/layout_stats_item_0".equals(tag)) {
          return new InfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stats_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEBASEDSTATSITEM: {
        if ("layout/layout_time_based_stats_item_0".equals(tag)) {
          return new StatsIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_based_stats_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEEKDAYSVIEW: {
        if ("layout/layout_weekdays_view_0".equals(tag)) {
          return new WeekdaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weekdays_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPACTIONS: {
        if ("layout/popup_actions_0".equals(tag)) {
          return new MessageActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELIFETIMESECTION: {
        if ("layout/profile_lifetime_section_0".equals(tag)) {
          return new LifetimeSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_lifetime_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEWAVEGRAPH: {
        if ("layout/profile_wave_graph_0".equals(tag)) {
          return new ProfileGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_wave_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWACTIVECHALLENGEOVERVIEW: {
        if ("layout/row_active_challenge_overview_0".equals(tag)) {
          return new ChallengeStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_active_challenge_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHALLENGEFUNDRAISER: {
        if ("layout/row_challenge_fundraiser_0".equals(tag)) {
          // row_challenge_fundraiser (111) builds FundraiserBindingImpl, and
          // view_fundraiser_container (144) further down builds FundraiserBinding.
          return new FundraiserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_challenge_fundraiser is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHALLENGEHEADER: {
        if ("layout/row_challenge_header_0".equals(tag)) {
          return new ChallengeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_challenge_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHALLENGESWITCH: {
        if ("layout/row_challenge_switch_0".equals(tag)) {
          return new SwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_challenge_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATWORKOUTCARD: {
        if ("layout/row_chat_workout_card_0".equals(tag)) {
          return new ActivityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_workout_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEMPTY: {
        if ("layout/row_empty_0".equals(tag)) {
          // row_empty (115) yields TitleBodyBindingImpl. The case still throws on a wrong tag, so
          // this row also needs its root tagged "layout/row_empty_0".
          return new TitleBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEVENT: {
        if ("layout/row_event_0".equals(tag)) {
          return new ViewPostContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXERCISE: {
        if ("layout/row_exercise_0".equals(tag)) {
          return new TypeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_exercise is invalid. Received: " + tag);
      }
      // row_habit (118) and row_habit_holder (119) build HabitDaysBinding and HistoryListBinding.
      // The suggestion rows that follow (120 and 121) build TitleBarBinding and TextOnlyBinding.
      case  LAYOUT_ROWHABIT: {
        if ("layout/row_habit_0".equals(tag)) {
          return new HabitDaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_habit is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHABITHOLDER: {
        if ("layout/row_habit_holder_0".equals(tag)) {
          return new HistoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_habit_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHABITSUGGESTION: {
        if ("layout/row_habit_suggestion_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_habit_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHABITSUGGESTIONTITLE: {
        if ("layout/row_habit_suggestion_title_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_habit_suggestion_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEHEADER: {
        if ("layout/row_home_header_0".equals(tag)) {
          return new TextSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLEADERBOARD: {
        if ("layout/row_leaderboard_0".equals(tag)) {
          return new RankRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIST: {
        if ("layout/row_list_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMEMBER: {
        if ("layout/row_member_0".equals(tag)) {
          return new ChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMEMBERAVATAR: {
        if ("layout/row_member_avatar_0".equals(tag)) {
          return new UserCountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_member_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWONBOARDINGPAGE: {
        if ("layout/row_onboarding_page_0".equals(tag)) {
          return new TitleIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUMMARYDATEMODEL: {
        if ("layout/row_summary_date_model_0".equals(tag)) {
          return new SingleTextBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_summary_date_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTABS: {
        if ("layout/row_tabs_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWEARABLE: {
        if ("layout/row_wearable_0".equals(tag)) {
          return new DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wearable is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWEARABLEHEADER: {
        if ("layout/row_wearable_header_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wearable_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCHALLENGEBOTTOMSHEET: {
        if ("layout/select_challenge_bottom_sheet_0".equals(tag)) {
          return new ActiveMountainsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_challenge_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_STRINGBASEDLAYOUTSTATSITEM: {
        if ("layout/string_based_layout_stats_item_0".equals(tag)) {
          return new InfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for string_based_layout_stats_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPSHEETCHATSETTINGS: {
        if ("layout/top_sheet_chat_settings_0".equals(tag)) {
          // top_sheet_chat_settings (134) is the entry that builds ChatWallpaperBinding, a
          // different class from the ChatWallpaperBinding3 built for activity_chat_wallpaper.
          return new ChatWallpaperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for top_sheet_chat_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_UNITMEASUREMENTTOPSHEET: {
        if ("layout/unit_measurement_top_sheet_0".equals(tag)) {
          return new UnitSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for unit_measurement_top_sheet is invalid. Received: " + tag);
      }
      // Worked case: R.layout.view_avatar reads 136, (136 - 1) / 50 = 2 picks this helper, and
      // with the tag "layout/view_avatar_0" the root is wrapped as a one-element array for
      // ImageTextPairBinding.
      case  LAYOUT_VIEWAVATAR: {
        if ("layout/view_avatar_0".equals(tag)) {
          return new ImageTextPairBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTERFLY: {
        if ("layout/view_butterfly_0".equals(tag)) {
          // view_butterfly (137) sits between two array-built layouts but takes the plain View.
          return new ButterflyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_butterfly is invalid. Received: " + tag);
      }
      // view_button (138) and view_button_left_align (139) both wrap the root, but they build
      // different classes: ImagePairBinding and ImageTextBindingImpl.
      case  LAYOUT_VIEWBUTTON: {
        if ("layout/view_button_0".equals(tag)) {
          return new ImagePairBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONLEFTALIGN: {
        if ("layout/view_button_left_align_0".equals(tag)) {
          return new ImageTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_button_left_align is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHALLENGEMENU: {
        if ("layout/view_challenge_menu_0".equals(tag)) {
          return new DetailsSwitchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_challenge_menu is invalid. Received: " + tag);
      }
      // view_custom_confirmation_dialog (141) and view_custom_time_picker_dialog (142) take the
      // plain View, and view_error_page (143) goes back to the array form.
      case  LAYOUT_VIEWCUSTOMCONFIRMATIONDIALOG: {
        if ("layout/view_custom_confirmation_dialog_0".equals(tag)) {
          return new ButtonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_confirmation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMTIMEPICKERDIALOG: {
        if ("layout/view_custom_time_picker_dialog_0".equals(tag)) {
          return new TimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_time_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERRORPAGE: {
        if ("layout/view_error_page_0".equals(tag)) {
          return new ErrorMessageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_error_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFUNDRAISERCONTAINER: {
        if ("layout/view_fundraiser_container_0".equals(tag)) {
          return new FundraiserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fundraiser_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONTAB: {
        if ("layout/view_icon_tab_0".equals(tag)) {
          return new TextPairBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWICONTEXTVIEW: {
        if ("layout/view_icon_textview_0".equals(tag)) {
          return new LabeledInputBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_textview is invalid. Received: " + tag);
      }
      // view_mountain_arrow (147) builds CountBinding, and view_mountain_avatar (148) builds
      // CalorieItemBinding.
      case  LAYOUT_VIEWMOUNTAINARROW: {
        if ("layout/view_mountain_arrow_0".equals(tag)) {
          return new CountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mountain_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOUNTAINAVATAR: {
        if ("layout/view_mountain_avatar_0".equals(tag)) {
          return new CalorieItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mountain_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOST: {
        if ("layout/view_post_0".equals(tag)) {
          return new ChallengePostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post is invalid. Received: " + tag);
      }
      // Number 150, the last case of this helper, since (150 - 1) / 50 = 2.
      case  LAYOUT_VIEWPOSTMENU: {
        if ("layout/view_post_menu_0".equals(tag)) {
          return new ItemActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101..150, which the bucket choice in getDataBinder never
    // produces.
    return null;
  }

  /**
   * Builds bindings for the last five numbers, 151 to 155. All but view_toast wrap the root in a
   * one-element View[], and each of those four also has a case in the View[] overload.
   */
  private ViewDataBinding getBindingsFor151To155(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked case: R.layout.view_toast reads 151, (151 - 1) / 50 = 3 selects this helper, and
      // the tag "layout/view_toast_0" produces a SimpleTextBinding from the plain View.
      case  LAYOUT_VIEWTOAST: {
        if ("layout/view_toast_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLTIPSWITCH: {
        if ("layout/view_tooltip_switch_0".equals(tag)) {
          return new SwitchRowBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tooltip_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLTIPTEXTVIEW: {
        if ("layout/view_tooltip_textview_0".equals(tag)) {
          return new TooltipTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tooltip_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPTEXTCHECKBOX: {
        if ("layout/view_top_text_checkbox_0".equals(tag)) {
          return new ToggleProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_top_text_checkbox is invalid. Received: " + tag);
      }
      // Number 155, the highest in the table. PlayerBinding receives the root inside a one-element
      // array.
      case  LAYOUT_VIEWVIDEOPLAYER: {
        if ("layout/view_video_player_0".equals(tag)) {
          return new PlayerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151..155. Because no entry is above 155, the dispatch
    // never passes one.
    return null;
  }

  /**
   * Builds a new ArrayList and four new mapper instances on every call. Nothing is cached, so a
   * caller may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four library mappers. Each of them resolves the layouts that belong
    // to its own library; the health-kit and UIKit mappers are added once their bindings build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list keeps insertion order: the androidx baseAdapters mapper first, then the
    // com.airbnb.epoxy one, then the com.sendbird.uikit one, and last the one in package
    // databinding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.sendbird.uikit.DataBinderMapperImpl());
    // leftovers: the your-subscriptions screen's layouts
    result.add(new databinding.DataBinderMapperImpl());
    // The returned list never contains this mapper itself, only the four instances added above.
    return result;
  }

  /**
   * Resolves a single root view. Layouts absent from the table return null before the tag is read,
   * so a view without a tag is an error only when its layout belongs to this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the next test treats as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a number stored by a put call can be positive, because the constants start at 1. This
    // test therefore separates handled layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, and every helper compares it against its own
      // literal.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException instead of reaching a helper. In a helper,
      // equals(null) would be false and would produce that helper's invalid-tag message instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps 1..50 to 0, 51..100 to 1, 101..150 to 2 and 151..155 to 3.
      // Subtracting 1 first keeps 50, 100 and 150 in the lower bucket. Without it, 50 / 50 = 1
      // would send number 50 to getBindingsFor51To100, whose switch lacks that case, and the call
      // would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return getBindingsFor1To50(component, view, localizedLayoutId, tag);
        }
        // Bucket 1, for example item_photo, number 77, since (77 - 1) / 50 = 1.
        case 1: {
          return getBindingsFor51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return getBindingsFor101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Bucket 3 holds only 151..155. Every stored number is between 1 and 155, so the four
          // cases cover every value the division can give.
          return getBindingsFor151To155(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layoutId is not in the table, so the caller gets null rather than an
    // exception.
    return null;
  }

  /**
   * Resolves a layout given as several root views. Only the twelve array-built layouts have cases
   * here. Any other layout in the table still has its first root's tag checked for null, and the
   * call then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, which also guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the rest of the array goes to the constructor without a
      // tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the number directly instead of bucketing. Just twelve layouts qualify, and
      // they are spread from 97 up to 155.
      switch(localizedLayoutId) {
        // layout_calories_setter (97) gets the caller's full array here, whereas the single-view
        // overload passes new View[]{view}; both reach the same constructor.
        case  LAYOUT_LAYOUTCALORIESSETTER: {
          if ("layout/layout_calories_setter_0".equals(tag)) {
            return new CaloriesSetterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_calories_setter is invalid. Received: " + tag);
        }
        // The cases from view_avatar (136) through view_icon_textview (146) are the seven
        // array-built layouts of the third bucket, in the same order as in getBindingsFor101To150.
        case  LAYOUT_VIEWAVATAR: {
          if ("layout/view_avatar_0".equals(tag)) {
            return new ImageTextPairBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUTTON: {
          if ("layout/view_button_0".equals(tag)) {
            return new ImagePairBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUTTONLEFTALIGN: {
          if ("layout/view_button_left_align_0".equals(tag)) {
            return new ImageTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_button_left_align is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHALLENGEMENU: {
          if ("layout/view_challenge_menu_0".equals(tag)) {
            return new DetailsSwitchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_challenge_menu is invalid. Received: " + tag);
        }
        // view_error_page (143): when views[0] has the tag "layout/view_error_page_0",
        // ErrorMessageBindingImpl receives every root in the array.
        case  LAYOUT_VIEWERRORPAGE: {
          if ("layout/view_error_page_0".equals(tag)) {
            return new ErrorMessageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONTAB: {
          if ("layout/view_icon_tab_0".equals(tag)) {
            return new TextPairBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_icon_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONTEXTVIEW: {
          if ("layout/view_icon_textview_0".equals(tag)) {
            return new LabeledInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_icon_textview is invalid. Received: " + tag);
        }
        // The last four cases are the array-built layouts of bucket 3 (152 to 155). view_toast
        // (151) has no case here, so a View[] call for it returns null after the tag check.
        case  LAYOUT_VIEWTOOLTIPSWITCH: {
          if ("layout/view_tooltip_switch_0".equals(tag)) {
            return new SwitchRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tooltip_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLTIPTEXTVIEW: {
          if ("layout/view_tooltip_textview_0".equals(tag)) {
            return new TooltipTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tooltip_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPTEXTCHECKBOX: {
          if ("layout/view_top_text_checkbox_0".equals(tag)) {
            return new ToggleProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_top_text_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOPLAYER: {
          if ("layout/view_video_player_0".equals(tag)) {
            return new PlayerBinding(component, views);
          }
          // The throw messages in this switch match those in the single-view helpers word for
          // word.
          throw new IllegalArgumentException("The tag for view_video_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layoutIds and for table layouts without an array case, such as
    // item_photo. For those table layouts this return comes after the null-tag check, so they
    // still throw if views[0] has no tag.
    return null;
  }
}
