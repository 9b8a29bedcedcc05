/*
 * Maps a layout resource id to the ViewDataBinding subclass that binds it, as an androidx
 * DataBinderMapper. A static SparseIntArray, filled once when the class loads, turns each
 * LayoutIds value into a dense local code from 1 to 76. getDataBinder looks that code up and
 * requires the root view to carry a tag. It then hands the code to one of two switch methods:
 * codes 1 to 50 go to the first and 51 to 76 to the second. Each switch case checks the tag
 * against one expected string and either constructs the matching binding or throws
 * IllegalArgumentException naming the layout and the tag it got. Unmapped layouts yield null. The
 * multi-view overload also returns null for any input that gets past its checks.
 */
package com.sendbird.uikit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;

import app.binding.ChannelBindingImpl;
import app.binding.PagerListBindingImpl;
import app.binding.ChannelSettingsBinding2;
import app.binding.FragmentMessageSearchBinding;
import app.binding.FragmentModerationsBinding;
import app.binding.ChannelBindingImpl2;
import app.binding.OpenChannelSettingsBinding2;
import app.binding.ImagePreviewBinding;
import app.binding.AppBarPagerBindingImpl;
import app.binding.PagerRecyclerViewBinding;
import app.binding.PagerFrameBindingImpl;
import app.binding.AdminMessageViewBindingImpl;
import app.binding.TitleTextBindingImpl;
import app.binding.ChannelCoverBindingImpl;
import app.binding.ChannelCoverBindingImpl2;
import app.binding.ChannelPreviewBindingImpl;
import app.binding.ChannelInfoBindingImpl;
import app.binding.ViewDialogBinding;
import app.binding.ImageTextItemBindingImpl;
import app.binding.ReactionBindingImpl;
import app.binding.ImageContainerBinding;
import app.binding.ThemeableListBindingImpl;
import app.binding.EmojiReactionBindingImpl;
import app.binding.ItemFrameBinding;
import app.binding.EmojiReactionCountBindingImpl;
import app.binding.ImageTextBindingImpl;
import app.binding.ThemeableRecyclerBindingImpl;
import app.binding.ReactionUserBindingImpl;
import app.binding.ChannelCoverItemBindingImpl;
import app.binding.TabbedPagerBindingImpl;
import app.binding.ViewMemberListItemBinding;
import app.binding.MemberPreviewBindingImpl;
import app.binding.MessageInputBindingImpl2;
import app.binding.ReactionBinding2;
import app.binding.PagerListBindingImpl2;
import app.binding.MyImageFileMessageBinding;
import app.binding.MyMessageStatusBinding3;
import app.binding.MyFileMessageViewBindingImpl;
import app.binding.MyMessageReactionBindingImpl;
import app.binding.FileMessageBindingImpl;
import app.binding.UserMessageBindingImpl;
import app.binding.MessageProgressBindingImpl;
import app.binding.UserMessageBindingImpl2;
import app.binding.ViewMyUserMessageComponentBinding;
import app.binding.PlaceholderItemBindingImpl;
import app.binding.AdminMessageBindingImpl;
import app.binding.TextOnlyBinding;
import app.binding.OpenChannelImageMessageBinding;
import app.binding.MyMessageBinding;
import app.binding.OpenChannelFileMessageBinding;
import app.binding.MyMessageItemBindingImpl;
import app.binding.ViewOpenChannelFileVideoMessageBinding;
import app.binding.MyMessageStatusBindingImpl;
import app.binding.NotificationBindingImpl;
import app.binding.ChannelCoverBinding2;
import app.binding.OpenChannelMessageBindingImpl;
import app.binding.ViewOpenChannelUserMessageComponentBinding;
import app.binding.FileMessageBindingImpl2;
import app.binding.EmojiReactionItemBindingImpl;
import app.binding.FileMessageBinding3;
import app.binding.MessageReactionBindingImpl;
import app.binding.VideoFileMessageBinding;
import app.binding.MessageReactionItemBinding;
import app.binding.OtherUserMessageViewBindingImpl;
import app.binding.ViewOtherUserMessageComponentBinding;
import app.binding.MessageInputBindingImpl;
import app.binding.MessagePreviewBindingImpl;
import app.binding.UserProfileBinding;
import app.binding.ViewSingleMenuItemBinding;
import app.binding.ViewStatusFrameBinding;
import app.binding.TimelineMessageBindingImpl;
import app.soltatia.databinding.SingleTextBinding;
import app.binding.FrameBinding;
import app.binding.ChannelCoverItemBindingImpl2;
import app.binding.UserPreviewBinding2;
import app.binding.ChannelCoverScrollBinding;

/**
 * Holds no instance state. All lookup data is the static layoutCodes table, so every instance
 * shares the same mapping and behaves the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unmapped layout. A layout given code 0 would never be
   * bound.
   */
  private static final int LAYOUT_SBFRAGMENTCHANNEL = 1;

  private static final int LAYOUT_SBFRAGMENTCHANNELLIST = 2;

  private static final int LAYOUT_SBFRAGMENTCHANNELSETTINGS = 3;

  private static final int LAYOUT_SBFRAGMENTMESSAGESEARCH = 4;

  private static final int LAYOUT_SBFRAGMENTMODERATIONS = 5;

  private static final int LAYOUT_SBFRAGMENTOPENCHANNEL = 6;

  private static final int LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS = 7;

  private static final int LAYOUT_SBFRAGMENTPHOTOVIEW = 8;

  private static final int LAYOUT_SBFRAGMENTSELECTUSERS = 9;

  private static final int LAYOUT_SBFRAGMENTUSERLIST = 10;

  private static final int LAYOUT_SBFRAGMENTUSERTYPELIST = 11;

  /**
   * The admin message layout and its component layout get consecutive codes, 12 and 13. Codes only
   * need to be unique and positive, but which group method handles a layout depends on its code's
   * value.
   */
  private static final int LAYOUT_SBVIEWADMINMESSAGE = 12;

  private static final int LAYOUT_SBVIEWADMINMESSAGECOMPONENT = 13;

  private static final int LAYOUT_SBVIEWAPPBAR = 14;

  private static final int LAYOUT_SBVIEWCHANNELCOVER = 15;

  private static final int LAYOUT_SBVIEWCHANNELPREVIEW = 16;

  private static final int LAYOUT_SBVIEWCHANNELSETTINGS = 17;

  private static final int LAYOUT_SBVIEWDIALOG = 18;

  private static final int LAYOUT_SBVIEWDIALOGLISTITEM = 19;

  private static final int LAYOUT_SBVIEWEMOJI = 20;

  private static final int LAYOUT_SBVIEWEMOJICOMPONENT = 21;

  private static final int LAYOUT_SBVIEWEMOJILIST = 22;

  private static final int LAYOUT_SBVIEWEMOJIREACTION = 23;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT = 24;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONCOUNT = 25;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT = 26;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONLIST = 27;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONUSER = 28;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT = 29;

  private static final int LAYOUT_SBVIEWEMOJIREACTIONUSERLIST = 30;

  private static final int LAYOUT_SBVIEWMEMBERLISTITEM = 31;

  private static final int LAYOUT_SBVIEWMEMBERPREVIEW = 32;

  private static final int LAYOUT_SBVIEWMESSAGEINPUT = 33;

  private static final int LAYOUT_SBVIEWMESSAGEPREVIEW = 34;

  private static final int LAYOUT_SBVIEWMESSAGERECYCLERVIEW = 35;

  private static final int LAYOUT_SBVIEWMYFILEIMAGEMESSAGE = 36;

  private static final int LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT = 37;

  private static final int LAYOUT_SBVIEWMYFILEMESSAGE = 38;

  private static final int LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT = 39;

  private static final int LAYOUT_SBVIEWMYFILEVIDEOMESSAGE = 40;

  private static final int LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT = 41;

  private static final int LAYOUT_SBVIEWMYMESSAGESTATUS = 42;

  private static final int LAYOUT_SBVIEWMYUSERMESSAGE = 43;

  private static final int LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT = 44;

  private static final int LAYOUT_SBVIEWOGTAG = 45;

  private static final int LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE = 46;

  private static final int LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT = 47;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE = 48;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT = 49;

  /**
   * Code 50 is the last one that (code - 1) / 50 sends to group 0, since (50 - 1) / 50 = 0, so its
   * case lives in bindingForFirstGroup. If a case sits in the wrong group method, that switch
   * falls through and getDataBinder returns null for the layout.
   */
  private static final int LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE = 50;

  /**
   * Code 51 opens group 1, since (51 - 1) / 50 = 1, so bindingForSecondGroup must hold its case.
   */
  private static final int LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT = 51;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE = 52;

  private static final int LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT = 53;

  private static final int LAYOUT_SBVIEWOPENCHANNELOGTAG = 54;

  private static final int LAYOUT_SBVIEWOPENCHANNELSETTINGS = 55;

  private static final int LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE = 56;

  private static final int LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT = 57;

  private static final int LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE = 58;

  private static final int LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT = 59;

  private static final int LAYOUT_SBVIEWOTHERFILEMESSAGE = 60;

  private static final int LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT = 61;

  private static final int LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE = 62;

  private static final int LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT = 63;

  private static final int LAYOUT_SBVIEWOTHERUSERMESSAGE = 64;

  private static final int LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT = 65;

  private static final int LAYOUT_SBVIEWSEARCHBAR = 66;

  private static final int LAYOUT_SBVIEWSEARCHRESULTPREVIEW = 67;

  private static final int LAYOUT_SBVIEWSELECTCHANNELTYPE = 68;

  private static final int LAYOUT_SBVIEWSINGLEMENUITEM = 69;

  private static final int LAYOUT_SBVIEWSTATUSFRAME = 70;

  private static final int LAYOUT_SBVIEWTIMELINEMESSAGE = 71;

  private static final int LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT = 72;

  private static final int LAYOUT_SBVIEWTOAST = 73;

  private static final int LAYOUT_SBVIEWUSERLISTITEM = 74;

  private static final int LAYOUT_SBVIEWUSERPREVIEW = 75;

  /**
   * Code 76 is the highest, and (76 - 1) / 50 = 1 keeps it in group 1. A code of 101 or above
   * would give group 2, which the switch in getDataBinder has no arm for, so it would return null
   * unless a third group method and arm exist.
   */
  private static final int LAYOUT_SBVIEWUSERPROFILE = 76;

  /**
   * The initial capacity of 76 equals the number of put calls in the static block, so the table is
   * sized for every entry up front. SparseIntArray keeps its keys sorted and finds them by binary
   * search.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(76);

  static {
    // Keys are the layout resource ids from LayoutIds and values are the local codes above. If two
    // LayoutIds constants held the same id, the later put would overwrite the earlier one, and the
    // first layout's code would become unreachable.
    layoutCodes.put(LayoutIds.SB_FRAGMENT_CHANNEL, LAYOUT_SBFRAGMENTCHANNEL);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_CHANNEL_LIST, LAYOUT_SBFRAGMENTCHANNELLIST);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_CHANNEL_SETTINGS, LAYOUT_SBFRAGMENTCHANNELSETTINGS);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_MESSAGE_SEARCH, LAYOUT_SBFRAGMENTMESSAGESEARCH);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_MODERATIONS, LAYOUT_SBFRAGMENTMODERATIONS);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_OPEN_CHANNEL, LAYOUT_SBFRAGMENTOPENCHANNEL);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_OPEN_CHANNEL_SETTINGS, LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_PHOTO_VIEW, LAYOUT_SBFRAGMENTPHOTOVIEW);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_SELECT_USERS, LAYOUT_SBFRAGMENTSELECTUSERS);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_USER_LIST, LAYOUT_SBFRAGMENTUSERLIST);
    layoutCodes.put(LayoutIds.SB_FRAGMENT_USER_TYPE_LIST, LAYOUT_SBFRAGMENTUSERTYPELIST);
    layoutCodes.put(LayoutIds.SB_VIEW_ADMIN_MESSAGE, LAYOUT_SBVIEWADMINMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_ADMIN_MESSAGE_COMPONENT, LAYOUT_SBVIEWADMINMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_APP_BAR, LAYOUT_SBVIEWAPPBAR);
    layoutCodes.put(LayoutIds.SB_VIEW_CHANNEL_COVER, LAYOUT_SBVIEWCHANNELCOVER);
    layoutCodes.put(LayoutIds.SB_VIEW_CHANNEL_PREVIEW, LAYOUT_SBVIEWCHANNELPREVIEW);
    layoutCodes.put(LayoutIds.SB_VIEW_CHANNEL_SETTINGS, LAYOUT_SBVIEWCHANNELSETTINGS);
    layoutCodes.put(LayoutIds.SB_VIEW_DIALOG, LAYOUT_SBVIEWDIALOG);
    layoutCodes.put(LayoutIds.SB_VIEW_DIALOG_LIST_ITEM, LAYOUT_SBVIEWDIALOGLISTITEM);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI, LAYOUT_SBVIEWEMOJI);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_COMPONENT, LAYOUT_SBVIEWEMOJICOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_LIST, LAYOUT_SBVIEWEMOJILIST);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_REACTION, LAYOUT_SBVIEWEMOJIREACTION);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_REACTION_COMPONENT, LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_REACTION_COUNT, LAYOUT_SBVIEWEMOJIREACTIONCOUNT);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_REACTION_COUNT_COMPONENT, LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_REACTION_LIST, LAYOUT_SBVIEWEMOJIREACTIONLIST);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_REACTION_USER, LAYOUT_SBVIEWEMOJIREACTIONUSER);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_REACTION_USER_COMPONENT, LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_EMOJI_REACTION_USER_LIST, LAYOUT_SBVIEWEMOJIREACTIONUSERLIST);
    layoutCodes.put(LayoutIds.SB_VIEW_MEMBER_LIST_ITEM, LAYOUT_SBVIEWMEMBERLISTITEM);
    layoutCodes.put(LayoutIds.SB_VIEW_MEMBER_PREVIEW, LAYOUT_SBVIEWMEMBERPREVIEW);
    layoutCodes.put(LayoutIds.SB_VIEW_MESSAGE_INPUT, LAYOUT_SBVIEWMESSAGEINPUT);
    layoutCodes.put(LayoutIds.SB_VIEW_MESSAGE_PREVIEW, LAYOUT_SBVIEWMESSAGEPREVIEW);
    layoutCodes.put(LayoutIds.SB_VIEW_MESSAGE_RECYCLER_VIEW, LAYOUT_SBVIEWMESSAGERECYCLERVIEW);
    layoutCodes.put(LayoutIds.SB_VIEW_MY_FILE_IMAGE_MESSAGE, LAYOUT_SBVIEWMYFILEIMAGEMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_MY_FILE_IMAGE_MESSAGE_COMPONENT, LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_MY_FILE_MESSAGE, LAYOUT_SBVIEWMYFILEMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_MY_FILE_MESSAGE_COMPONENT, LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_MY_FILE_VIDEO_MESSAGE, LAYOUT_SBVIEWMYFILEVIDEOMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_MY_FILE_VIDEO_MESSAGE_COMPONENT, LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_MY_MESSAGE_STATUS, LAYOUT_SBVIEWMYMESSAGESTATUS);
    layoutCodes.put(LayoutIds.SB_VIEW_MY_USER_MESSAGE, LAYOUT_SBVIEWMYUSERMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_MY_USER_MESSAGE_COMPONENT, LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_OGTAG, LAYOUT_SBVIEWOGTAG);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_ADMIN_MESSAGE, LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_ADMIN_MESSAGE_COMPONENT, LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_FILE_IMAGE_MESSAGE, LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_FILE_IMAGE_MESSAGE_COMPONENT, LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_FILE_MESSAGE, LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_FILE_MESSAGE_COMPONENT, LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_FILE_VIDEO_MESSAGE, LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_FILE_VIDEO_MESSAGE_COMPONENT, LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_OGTAG, LAYOUT_SBVIEWOPENCHANNELOGTAG);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_SETTINGS, LAYOUT_SBVIEWOPENCHANNELSETTINGS);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_USER_MESSAGE, LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_OPEN_CHANNEL_USER_MESSAGE_COMPONENT, LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_OTHER_FILE_IMAGE_MESSAGE, LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_OTHER_FILE_IMAGE_MESSAGE_COMPONENT, LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_OTHER_FILE_MESSAGE, LAYOUT_SBVIEWOTHERFILEMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_OTHER_FILE_MESSAGE_COMPONENT, LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_OTHER_FILE_VIDEO_MESSAGE, LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_OTHER_FILE_VIDEO_MESSAGE_COMPONENT, LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_OTHER_USER_MESSAGE, LAYOUT_SBVIEWOTHERUSERMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_OTHER_USER_MESSAGE_COMPONENT, LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_SEARCH_BAR, LAYOUT_SBVIEWSEARCHBAR);
    layoutCodes.put(LayoutIds.SB_VIEW_SEARCH_RESULT_PREVIEW, LAYOUT_SBVIEWSEARCHRESULTPREVIEW);
    layoutCodes.put(LayoutIds.SB_VIEW_SELECT_CHANNEL_TYPE, LAYOUT_SBVIEWSELECTCHANNELTYPE);
    layoutCodes.put(LayoutIds.SB_VIEW_SINGLE_MENU_ITEM, LAYOUT_SBVIEWSINGLEMENUITEM);
    layoutCodes.put(LayoutIds.SB_VIEW_STATUS_FRAME, LAYOUT_SBVIEWSTATUSFRAME);
    layoutCodes.put(LayoutIds.SB_VIEW_TIME_LINE_MESSAGE, LAYOUT_SBVIEWTIMELINEMESSAGE);
    layoutCodes.put(LayoutIds.SB_VIEW_TIME_LINE_MESSAGE_COMPONENT, LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT);
    layoutCodes.put(LayoutIds.SB_VIEW_TOAST, LAYOUT_SBVIEWTOAST);
    layoutCodes.put(LayoutIds.SB_VIEW_USER_LIST_ITEM, LAYOUT_SBVIEWUSERLISTITEM);
    layoutCodes.put(LayoutIds.SB_VIEW_USER_PREVIEW, LAYOUT_SBVIEWUSERPREVIEW);
    // This is the last entry. The static block runs once, when the class is first loaded, before
    // any getDataBinder call reads layoutCodes.
    layoutCodes.put(LayoutIds.SB_VIEW_USER_PROFILE, LAYOUT_SBVIEWUSERPROFILE);
  }

  /**
   * Builds the binding for local codes 1 to 50. layoutId here is the local code from layoutCodes,
   * not a resource id, and tag is the root view's tag, already checked non-null by getDataBinder.
   * A code outside this group matches no case and falls through to return null.
   */
  private final ViewDataBinding bindingForFirstGroup(DataBindingComponent component, View view,
                                                     int layoutId, Object tag) {
    switch (layoutId) {
      // Every case follows one shape: call equals on the literal with the tag, so a non-String tag
      // simply fails, then either construct the binding over the given component and view or
      // throw. For example, code 1 with tag "layout/sb_fragment_channel_0" yields a
      // ChannelBindingImpl, while the same code with tag "layout/sb_fragment_channel_1" throws
      // IllegalArgumentException quoting that tag.
      case LAYOUT_SBFRAGMENTCHANNEL: {
        if ("layout/sb_fragment_channel_0".equals(tag)) {
          return new ChannelBindingImpl(component, view);
        }
        // The message joins the layout name with the received tag by string concatenation. A tag
        // belonging to another layout, such as "layout/sb_view_dialog_0", therefore appears
        // verbatim in the exception text.
        throw new IllegalArgumentException("The tag for sb_fragment_channel is invalid. Received: " + tag);
      }
      case LAYOUT_SBFRAGMENTCHANNELLIST: {
        if ("layout/sb_fragment_channel_list_0".equals(tag)) {
          // Only this constructor call decides the binding type for the layout. The layout name
          // and the class name need not correspond, so changing the class a layout uses means
          // editing just this line.
          return new PagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_channel_list is invalid. Received: " + tag);
      }
      // Code 3 binds the channel settings fragment with ChannelSettingsBinding2, while code 7 uses
      // OpenChannelSettingsBinding2. The two tag strings keep a view from one layout from being
      // bound as the other.
      case LAYOUT_SBFRAGMENTCHANNELSETTINGS: {
        if ("layout/sb_fragment_channel_settings_0".equals(tag)) {
          return new ChannelSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_channel_settings is invalid. Received: " + tag);
      }
      case LAYOUT_SBFRAGMENTMESSAGESEARCH: {
        if ("layout/sb_fragment_message_search_0".equals(tag)) {
          return new FragmentMessageSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_message_search is invalid. Received: " + tag);
      }
      case LAYOUT_SBFRAGMENTMODERATIONS: {
        if ("layout/sb_fragment_moderations_0".equals(tag)) {
          return new FragmentModerationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_moderations is invalid. Received: " + tag);
      }
      // Code 6 builds ChannelBindingImpl2, a separate type from the ChannelBindingImpl that code 1
      // builds.
      case LAYOUT_SBFRAGMENTOPENCHANNEL: {
        if ("layout/sb_fragment_open_channel_0".equals(tag)) {
          return new ChannelBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_open_channel is invalid. Received: " + tag);
      }
      case LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS: {
        if ("layout/sb_fragment_open_channel_settings_0".equals(tag)) {
          return new OpenChannelSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_open_channel_settings is invalid. Received: " + tag);
      }
      // Code 8 requires the root to carry exactly "layout/sb_fragment_photo_view_0". Any other
      // string, including one for a different layout, throws.
      case LAYOUT_SBFRAGMENTPHOTOVIEW: {
        if ("layout/sb_fragment_photo_view_0".equals(tag)) {
          return new ImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_photo_view is invalid. Received: " + tag);
      }
      case LAYOUT_SBFRAGMENTSELECTUSERS: {
        if ("layout/sb_fragment_select_users_0".equals(tag)) {
          return new AppBarPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_select_users is invalid. Received: " + tag);
      }
      case LAYOUT_SBFRAGMENTUSERLIST: {
        if ("layout/sb_fragment_user_list_0".equals(tag)) {
          return new PagerRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_user_list is invalid. Received: " + tag);
      }
      case LAYOUT_SBFRAGMENTUSERTYPELIST: {
        if ("layout/sb_fragment_user_type_list_0".equals(tag)) {
          return new PagerFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_fragment_user_type_list is invalid. Received: " + tag);
      }
      // Codes 12 and 13 are a layout and its component, and each checks its own tag. Passing the
      // component's root with code 12 throws, because the strings differ.
      case LAYOUT_SBVIEWADMINMESSAGE: {
        if ("layout/sb_view_admin_message_0".equals(tag)) {
          return new AdminMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_admin_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWADMINMESSAGECOMPONENT: {
        if ("layout/sb_view_admin_message_component_0".equals(tag)) {
          return new TitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_admin_message_component is invalid. Received: " + tag);
      }
      // Trace: LayoutIds.SB_VIEW_APP_BAR maps to code 14, and (14 - 1) / 50 = 0 routes it here. A
      // root tag of "layout/sb_view_app_bar_0" then produces a ChannelCoverBindingImpl.
      case LAYOUT_SBVIEWAPPBAR: {
        if ("layout/sb_view_app_bar_0".equals(tag)) {
          return new ChannelCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_app_bar is invalid. Received: " + tag);
      }
      // Code 15 uses ChannelCoverBindingImpl2, while code 14 just before it uses
      // ChannelCoverBindingImpl. Each case constructs exactly one type.
      case LAYOUT_SBVIEWCHANNELCOVER: {
        if ("layout/sb_view_channel_cover_0".equals(tag)) {
          return new ChannelCoverBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_channel_cover is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWCHANNELPREVIEW: {
        if ("layout/sb_view_channel_preview_0".equals(tag)) {
          return new ChannelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_channel_preview is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWCHANNELSETTINGS: {
        if ("layout/sb_view_channel_settings_0".equals(tag)) {
          return new ChannelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_channel_settings is invalid. Received: " + tag);
      }
      // Code 18: (18 - 1) / 50 = 0, and the dialog root's tag "layout/sb_view_dialog_0" yields a
      // ViewDialogBinding.
      case LAYOUT_SBVIEWDIALOG: {
        if ("layout/sb_view_dialog_0".equals(tag)) {
          return new ViewDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWDIALOGLISTITEM: {
        if ("layout/sb_view_dialog_list_item_0".equals(tag)) {
          return new ImageTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_dialog_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWEMOJI: {
        if ("layout/sb_view_emoji_0".equals(tag)) {
          return new ReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWEMOJICOMPONENT: {
        if ("layout/sb_view_emoji_component_0".equals(tag)) {
          return new ImageContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWEMOJILIST: {
        if ("layout/sb_view_emoji_list_0".equals(tag)) {
          return new ThemeableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_list is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWEMOJIREACTION: {
        if ("layout/sb_view_emoji_reaction_0".equals(tag)) {
          return new EmojiReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction is invalid. Received: " + tag);
      }
      // The emoji reaction layout (code 23) and its component layout (code 24) each have their own
      // code, tag string and binding type.
      case LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT: {
        if ("layout/sb_view_emoji_reaction_component_0".equals(tag)) {
          return new ItemFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWEMOJIREACTIONCOUNT: {
        if ("layout/sb_view_emoji_reaction_count_0".equals(tag)) {
          return new EmojiReactionCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT: {
        if ("layout/sb_view_emoji_reaction_count_component_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count_component is invalid. Received: " + tag);
      }
      // Codes 27 and 30 are two list layouts bound by different types:
      // ThemeableRecyclerBindingImpl here and TabbedPagerBindingImpl further on.
      case LAYOUT_SBVIEWEMOJIREACTIONLIST: {
        if ("layout/sb_view_emoji_reaction_list_0".equals(tag)) {
          return new ThemeableRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_list is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWEMOJIREACTIONUSER: {
        if ("layout/sb_view_emoji_reaction_user_0".equals(tag)) {
          return new ReactionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT: {
        if ("layout/sb_view_emoji_reaction_user_component_0".equals(tag)) {
          return new ChannelCoverItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWEMOJIREACTIONUSERLIST: {
        if ("layout/sb_view_emoji_reaction_user_list_0".equals(tag)) {
          return new TabbedPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_list is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMEMBERLISTITEM: {
        if ("layout/sb_view_member_list_item_0".equals(tag)) {
          return new ViewMemberListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_member_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMEMBERPREVIEW: {
        if ("layout/sb_view_member_preview_0".equals(tag)) {
          return new MemberPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_member_preview is invalid. Received: " + tag);
      }
      // Code 33 builds MessageInputBindingImpl2. Code 66 in the second group builds
      // MessageInputBindingImpl for the search bar, so the two cases are not interchangeable.
      case LAYOUT_SBVIEWMESSAGEINPUT: {
        if ("layout/sb_view_message_input_0".equals(tag)) {
          return new MessageInputBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_message_input is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMESSAGEPREVIEW: {
        if ("layout/sb_view_message_preview_0".equals(tag)) {
          return new ReactionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_message_preview is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMESSAGERECYCLERVIEW: {
        if ("layout/sb_view_message_recycler_view_0".equals(tag)) {
          return new PagerListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_message_recycler_view is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMYFILEIMAGEMESSAGE: {
        if ("layout/sb_view_my_file_image_message_0".equals(tag)) {
          return new MyImageFileMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_my_file_image_message is invalid. Received: " + tag);
      }
      // Code 37, a component layout, is bound by MyMessageStatusBinding3, while code 42 uses
      // MessageProgressBindingImpl. Editing one case leaves the other untouched.
      case LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT: {
        if ("layout/sb_view_my_file_image_message_component_0".equals(tag)) {
          return new MyMessageStatusBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_my_file_image_message_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMYFILEMESSAGE: {
        if ("layout/sb_view_my_file_message_0".equals(tag)) {
          return new MyFileMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_my_file_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT: {
        if ("layout/sb_view_my_file_message_component_0".equals(tag)) {
          return new MyMessageReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_my_file_message_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMYFILEVIDEOMESSAGE: {
        if ("layout/sb_view_my_file_video_message_0".equals(tag)) {
          return new FileMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_my_file_video_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT: {
        if ("layout/sb_view_my_file_video_message_component_0".equals(tag)) {
          return new UserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_my_file_video_message_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMYMESSAGESTATUS: {
        if ("layout/sb_view_my_message_status_0".equals(tag)) {
          return new MessageProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_my_message_status is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMYUSERMESSAGE: {
        if ("layout/sb_view_my_user_message_0".equals(tag)) {
          return new UserMessageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_my_user_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT: {
        if ("layout/sb_view_my_user_message_component_0".equals(tag)) {
          return new ViewMyUserMessageComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_my_user_message_component is invalid. Received: " + tag);
      }
      // Code 45 is the last first-group case before the open-channel block. That block runs from
      // code 46 to code 57 and straddles the boundary at 50, so its cases are split across both
      // group methods.
      case LAYOUT_SBVIEWOGTAG: {
        if ("layout/sb_view_ogtag_0".equals(tag)) {
          return new PlaceholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_ogtag is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE: {
        if ("layout/sb_view_open_channel_admin_message_0".equals(tag)) {
          return new AdminMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT: {
        if ("layout/sb_view_open_channel_admin_message_component_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE: {
        if ("layout/sb_view_open_channel_file_image_message_0".equals(tag)) {
          return new OpenChannelImageMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT: {
        if ("layout/sb_view_open_channel_file_image_message_component_0".equals(tag)) {
          return new MyMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message_component is invalid. Received: " + tag);
      }
      // Code 50 is the last case this method handles. Codes 51 and up reach only
      // bindingForSecondGroup, so this switch has no case for them.
      case LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE: {
        if ("layout/sb_view_open_channel_file_message_0".equals(tag)) {
          return new OpenChannelFileMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, which getDataBinder avoids by sending just codes
    // 1 to 50 here. Every matched case returns or throws before this point.
    return null;
  }

  /**
   * Has the same shape as bindingForFirstGroup, for local codes 51 to 76. tag is non-null when
   * called from getDataBinder, and a first-group code matches nothing here and returns null.
   */
  private final ViewDataBinding bindingForSecondGroup(DataBindingComponent component, View view,
                                                      int layoutId, Object tag) {
    switch (layoutId) {
      // Trace: LayoutIds.SB_VIEW_OPEN_CHANNEL_FILE_MESSAGE_COMPONENT maps to code 51, and (51 - 1)
      // / 50 = 1 routes it here. Tag "layout/sb_view_open_channel_file_message_component_0" then
      // yields a MyMessageItemBindingImpl.
      case LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT: {
        if ("layout/sb_view_open_channel_file_message_component_0".equals(tag)) {
          return new MyMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE: {
        if ("layout/sb_view_open_channel_file_video_message_0".equals(tag)) {
          return new ViewOpenChannelFileVideoMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT: {
        if ("layout/sb_view_open_channel_file_video_message_component_0".equals(tag)) {
          return new MyMessageStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message_component is invalid. Received: " + tag);
      }
      // Code 54: (54 - 1) / 50 = 1, so the open-channel ogtag layout is bound here, while the
      // ogtag layout with code 45 is bound in the first group.
      case LAYOUT_SBVIEWOPENCHANNELOGTAG: {
        if ("layout/sb_view_open_channel_ogtag_0".equals(tag)) {
          return new NotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_ogtag is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOPENCHANNELSETTINGS: {
        if ("layout/sb_view_open_channel_settings_0".equals(tag)) {
          return new ChannelCoverBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_settings is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE: {
        if ("layout/sb_view_open_channel_user_message_0".equals(tag)) {
          return new OpenChannelMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT: {
        if ("layout/sb_view_open_channel_user_message_component_0".equals(tag)) {
          return new ViewOpenChannelUserMessageComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE: {
        if ("layout/sb_view_other_file_image_message_0".equals(tag)) {
          return new FileMessageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_other_file_image_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT: {
        if ("layout/sb_view_other_file_image_message_component_0".equals(tag)) {
          return new EmojiReactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_other_file_image_message_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOTHERFILEMESSAGE: {
        if ("layout/sb_view_other_file_message_0".equals(tag)) {
          return new FileMessageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_other_file_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT: {
        if ("layout/sb_view_other_file_message_component_0".equals(tag)) {
          return new MessageReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_other_file_message_component is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE: {
        if ("layout/sb_view_other_file_video_message_0".equals(tag)) {
          return new VideoFileMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_other_file_video_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT: {
        if ("layout/sb_view_other_file_video_message_component_0".equals(tag)) {
          return new MessageReactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_other_file_video_message_component is invalid. Received: " + tag);
      }
      // Code 64: (64 - 1) / 50 = 1. Its component layout at code 65 is the next case and checks
      // its own tag string.
      case LAYOUT_SBVIEWOTHERUSERMESSAGE: {
        if ("layout/sb_view_other_user_message_0".equals(tag)) {
          return new OtherUserMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_other_user_message is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT: {
        if ("layout/sb_view_other_user_message_component_0".equals(tag)) {
          return new ViewOtherUserMessageComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_other_user_message_component is invalid. Received: " + tag);
      }
      // Code 66: (66 - 1) / 50 = 1, so tag "layout/sb_view_search_bar_0" yields a
      // MessageInputBindingImpl in this group.
      case LAYOUT_SBVIEWSEARCHBAR: {
        if ("layout/sb_view_search_bar_0".equals(tag)) {
          return new MessageInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_search_bar is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWSEARCHRESULTPREVIEW: {
        if ("layout/sb_view_search_result_preview_0".equals(tag)) {
          return new MessagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_search_result_preview is invalid. Received: " + tag);
      }
      // Code 68 with tag "layout/sb_view_select_channel_type_0" yields a UserProfileBinding. The
      // case, not the type's name, ties the two together.
      case LAYOUT_SBVIEWSELECTCHANNELTYPE: {
        if ("layout/sb_view_select_channel_type_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_select_channel_type is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWSINGLEMENUITEM: {
        if ("layout/sb_view_single_menu_item_0".equals(tag)) {
          return new ViewSingleMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_single_menu_item is invalid. Received: " + tag);
      }
      // Code 70: a missing tag never reaches here from getDataBinder, but a tag from a different
      // layout throws IllegalArgumentException.
      case LAYOUT_SBVIEWSTATUSFRAME: {
        if ("layout/sb_view_status_frame_0".equals(tag)) {
          return new ViewStatusFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_status_frame is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWTIMELINEMESSAGE: {
        if ("layout/sb_view_time_line_message_0".equals(tag)) {
          return new TimelineMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_time_line_message is invalid. Received: " + tag);
      }
      // Code 72 pairs with code 71 in the previous case. Each timeline layout has its own tag
      // string, so a view from one fails the other's check.
      case LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT: {
        if ("layout/sb_view_time_line_message_component_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_time_line_message_component is invalid. Received: " + tag);
      }
      // Code 73: tag "layout/sb_view_toast_0" gives a FrameBinding.
      case LAYOUT_SBVIEWTOAST: {
        if ("layout/sb_view_toast_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_toast is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWUSERLISTITEM: {
        if ("layout/sb_view_user_list_item_0".equals(tag)) {
          return new ChannelCoverItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_user_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_SBVIEWUSERPREVIEW: {
        if ("layout/sb_view_user_preview_0".equals(tag)) {
          return new UserPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_user_preview is invalid. Received: " + tag);
      }
      // Code 76 is the highest local code, and (76 - 1) / 50 = 1, so it is the final case of this
      // switch.
      case LAYOUT_SBVIEWUSERPROFILE: {
        if ("layout/sb_view_user_profile_0".equals(tag)) {
          return new ChannelCoverScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sb_view_user_profile is invalid. Received: " + tag);
      }
    }
    // As in the first group, every matched case returns or throws, so only an unmatched code gets
    // this null.
    return null;
  }

  /**
   * Lists the other binder mappers to consult for layouts this module does not map. None here: the
   * data binding base adapters library has no layouts in this build.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on every call, empty but with room for one element. The caller receives
    // no further mappers from here and can change the list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    return result;
  }

  /**
   * Main entry: translates the resource id to a local code, requires a tag on the root view, then
   * dispatches by group. For an id that layoutCodes does not hold, it returns null without reading
   * the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any id not put in the static block comes
    // back as 0 and skips the whole block.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive values are real codes; every code assigned above lies between 1 and 76.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so the root views of unmapped
      // layouts are never asked for one.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag throws RuntimeException here. Without this check,
      // the group method would throw IllegalArgumentException with "Received: null" in its
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        // Integer division picks the group: code 1 gives (1 - 1) / 50 = 0, and code 50 gives 49 /
        // 50 = 0.
        case 0:{
          return bindingForFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Codes 51 to 76 give 1; for example, 76 gives 75 / 50 = 1. A null from a group method is
        // returned directly from these arms.
        case 1:{
          return bindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the code is 0 or when its group index has no arm in the switch.
    return null;
  }

  /**
   * Overload for a binding given several root views. It returns null for a null or empty array,
   * checks that the first view carries a tag when the layout is mapped, and then returns null in
   * every case, since no code here builds a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array never causes an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on later views in the array are not read.
      final Object tag = views[0].getTag();
      // Follows the same rule as the single-view overload: a mapped layout with an untagged first
      // view throws RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path past the checks ends here, so a mapped layout with a tagged first view still
    // yields null from this overload.
    return null;
  }
}
