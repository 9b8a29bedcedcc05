/*
 * Supplies ChatViewModel instances from a chat-manager provider and a ChannelListLoader provider,
 * resolving both on each get call and passing them through newInstance.
 */
package app.soltatia.ui.home.chat;

import app.chat.preview.ChannelListLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.push.SendBirdChatManager;

public final class ChatFactory implements Factory<ChatViewModel> {
  private final Provider<SendBirdChatManager> sendBirdChatManagerProvider;

  /**
   * Holds the ChannelListLoader provider under the name channelMessagesFetcherProvider. The
   * matching parameters of the constructor, create and newInstance follow the same naming.
   */
  private final Provider<ChannelListLoader> channelMessagesFetcherProvider;

  public ChatFactory(Provider<SendBirdChatManager> sendBirdChatManagerProvider,
      Provider<ChannelListLoader> channelMessagesFetcherProvider) {
    this.sendBirdChatManagerProvider = sendBirdChatManagerProvider;
    this.channelMessagesFetcherProvider = channelMessagesFetcherProvider;
  }

  public static ChatFactory create(
      Provider<SendBirdChatManager> sendBirdChatManagerProvider,
      Provider<ChannelListLoader> channelMessagesFetcherProvider) {
    return new ChatFactory(sendBirdChatManagerProvider, channelMessagesFetcherProvider);
  }

  public static ChatViewModel newInstance(SendBirdChatManager sendBirdChatManager,
      ChannelListLoader channelMessagesFetcher) {
    return new ChatViewModel(sendBirdChatManager, channelMessagesFetcher);
  }

  @Override
  public ChatViewModel get() {
    return newInstance(sendBirdChatManagerProvider.get(), channelMessagesFetcherProvider.get());
  }
}
