/*
 * Keeps an in-memory channel list fetched through ApiFactory, answers lookups and favourite
 * filtering from it, and pushes per-channel changes to registered listeners. The list lives in a
 * static field, so every instance and the static getChannel share one cache. getAllChannels and
 * getFavoriteChannels fetch only while that cache is null, while reloadAllChannels always fetches
 * and replaces it on success. The update methods edit Channel objects inside that list in place
 * and then notify each OnChannelUpdateListener. clearCache empties the cache and drops both
 * listener lists, which the register methods recreate on demand.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.listeners.ChannelsCallback;
import com.huawei.bulgaria.listeners.OnChannelUpdateListener;
import com.huawei.bulgaria.listeners.OnFavouriteChannelManageListener;
import com.huawei.bulgaria.ws.beans.AllChannelResponse;
import com.huawei.bulgaria.ws.beans.Channel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChannelsManager {

    /**
     * Each fetch method adds its subscription here.
     */
    protected CompositeDisposable mDisposables;
    private ApiFactory apiFactory;
    /**
     * Static, so the cache outlives any one instance and is what the static getChannel reads; null
     * means not loaded yet or cleared by clearCache.
     */
    private static AllChannelResponse allChannels;

    private boolean areAllChannelsUpdated = false;
    private boolean areFavChannelsUpdated = false;

    private List<OnChannelUpdateListener> onChannelUpdateListenerList;
    private List<OnFavouriteChannelManageListener> onFavouriteChannelManageListeners;

    /**
     * Only stored and returned by its getter and setter; no other method here reads it.
     */
    private String lastPlayedChannelId;

    @Inject
    public ChannelsManager(ApiFactory apiFactory) {
        this.apiFactory = apiFactory;
        this.mDisposables = new CompositeDisposable();
    }

    /**
     * Static lookup over the shared cache that returns the first channel whose id equals
     * channelId. It returns null when the cache or its channel list is null or nothing matches.
     * Unlike getCachedChannel, it also tolerates a null channel list.
     */
    public static Channel getChannel(String channelId) {
        Channel foundChannel = null;
        if (allChannels != null && allChannels.getChannelList() != null) {
            for (Channel channel : allChannels.getChannelList()) {
                if (channel.getId().equals(channelId)) {
                    foundChannel = channel;
                    break;
                }
            }
        }
        return foundChannel;
    }

    /**
     * Builds a fresh list on each call, empty when nothing is cached, and never triggers a fetch.
     */
    public List<Channel> getCachedFavoriteChannels() {
        return filterFavoriteChannels(allChannels);
    }

    /**
     * Cache-first. When the cache is loaded, the callback runs synchronously with the cached
     * response; otherwise it runs from the subscription once the request ends. On a failed body or
     * an error, the callback receives whatever is cached, which is still null unless another fetch
     * filled it meanwhile.
     */
    public void getAllChannels(final ChannelsCallback channelsCallback) {
        if (allChannels == null) {
            mDisposables.add(apiFactory
                    .getAllChannels()
                    .subscribe(response -> {
                        // As in reloadAllChannels, only a successful body is cached.
                        if (response.body() != null && response.body().isSuccess()) {
                            allChannels = response.body();
                            channelsCallback.channelsAvailable(response.body());
                        } else {
                            // Fallback path that hands back the current cache instead of the
                            // rejected body.
                            channelsCallback.channelsAvailable(allChannels);
                        }
                    }, (e) -> channelsCallback.channelsAvailable(allChannels))
            );
        } else {
            channelsCallback.channelsAvailable(allChannels);
        }
    }

    /**
     * Same cache-first flow as getAllChannels, but every path, including errors, ends in
     * onFavoriteChannelsRetrieved with a filtered list. The caller therefore gets an empty list
     * rather than null when nothing could be loaded.
     */
    public void getFavoriteChannels(final ChannelsCallback channelsCallback) {
        if (allChannels == null) {
            mDisposables.add(apiFactory
                    .getAllChannels()
                    .subscribe(response -> {
                        if (response.body() != null && response.body().isSuccess()) {
                            allChannels = response.body();
                        }
                        channelsCallback.onFavoriteChannelsRetrieved(filterFavoriteChannels(allChannels));
                    }, (e) -> channelsCallback.onFavoriteChannelsRetrieved(filterFavoriteChannels(allChannels))));
        } else {
            channelsCallback.onFavoriteChannelsRetrieved(filterFavoriteChannels(allChannels));
        }
    }

    /**
     * Keeps only channels whose isFavorited is true, in list order; for example, three channels
     * with only the second favourited yield a one-element list. A null response gives an empty
     * list, while a non-null response must carry a non-null channel list.
     */
    public List<Channel> filterFavoriteChannels(final AllChannelResponse allChannels) {
        List<Channel> channels = new ArrayList<>();
        if (allChannels != null) {
            for (final Channel channel : allChannels.getChannelList()) {
                if (channel.isFavorited()) {
                    channels.add(channel);
                }
            }
        }
        return channels;
    }

    /**
     * Instance counterpart of getChannel, using the same first-match-by-id search and returning
     * null when not cached or not found.
     */
    public Channel getCachedChannel(String channelId) {
        if (allChannels != null) {
            for (final Channel channel : allChannels.getChannelList()) {
                if (channel.getId().equals(channelId)) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Flips the matching channel's favourite flag on the cached object, so filterFavoriteChannels
     * and getCachedFavoriteChannels reflect it at once. Expects the cache to be loaded. Only the
     * first match is changed and announced; an unknown id changes nothing and notifies no one.
     */
    public void updateChannelFavoriteProperty(final String channelId) {
        for (final Channel channel : allChannels.getChannelList()) {
            if (channel.getId().equals(channelId)) {
                // Toggles rather than sets, so calling twice for the same id restores the original
                // state.
                channel.setIsFavorited(!channel.isFavorited());
                this.areAllChannelsUpdated = true;
                this.areFavChannelsUpdated = true;

                if (this.onChannelUpdateListenerList != null) {
                    for (final OnChannelUpdateListener onChannelUpdateListener : this.onChannelUpdateListenerList) {
                        onChannelUpdateListener.onUpdateChannel(channel);
                    }
                }
                break;
            }
        }
    }

    /**
     * A null argument means leave that field alone; for example, updateChannel(id, null, 2)
     * changes only the status. Listeners are notified even when both are null, since the notify
     * step does not depend on which fields changed.
     */
    public void updateChannel(final String channelId, final Boolean isFavorite, final Integer status) {
        for (final Channel channel : allChannels.getChannelList()) {
            if (channel.getId().equals(channelId)) {
                if (isFavorite != null) {
                    channel.setIsFavorited(isFavorite);
                }
                if (status != null) {
                    channel.setStatus(status);
                }
                this.areAllChannelsUpdated = true;
                this.areFavChannelsUpdated = true;

                if (this.onChannelUpdateListenerList != null) {
                    for (final OnChannelUpdateListener onChannelUpdateListener : this.onChannelUpdateListenerList) {
                        onChannelUpdateListener.onUpdateChannel(channel);
                    }
                }
                break;
            }
        }
    }

    /**
     * Ignores the cache state and always fetches. On success it replaces the cache, answers the
     * callback, then replays every channel to every update listener: two listeners and 40 channels
     * mean 80 onUpdateChannel calls. A failed response or an error leaves the cache as it was and
     * returns it.
     */
    public void reloadAllChannels(final ChannelsCallback channelsCallback) {
        mDisposables.add(apiFactory
                .getAllChannels()
                .subscribe(response -> {
                    if (response.body().isSuccess()) {
                        allChannels = response.body();
                        channelsCallback.channelsAvailable(response.body());
                        // The listener fan-out runs after the callback, so the callback sees the
                        // new data before any listener does.
                        if (onChannelUpdateListenerList != null) {
                            for (final OnChannelUpdateListener onChannelUpdateListener : onChannelUpdateListenerList) {
                                for (final Channel channel : response.body().getChannelList()) {
                                    onChannelUpdateListener.onUpdateChannel(channel);
                                }
                            }
                        }
                    } else {
                        channelsCallback.channelsAvailable(allChannels);
                    }
                }, (e) -> channelsCallback.channelsAvailable(allChannels)));
    }

    /**
     * Sets only the status of the first matching cached channel, then notifies update listeners;
     * the favourite state is untouched. Has the same effect as updateChannel(id, null, status).
     */
    public void updateChannelLockProperty(final String channelId, final int status) {
        for (final Channel channel : allChannels.getChannelList()) {
            if (channel.getId().equals(channelId)) {
                channel.setStatus(status);
                this.areAllChannelsUpdated = true;
                this.areFavChannelsUpdated = true;

                if (this.onChannelUpdateListenerList != null) {
                    for (final OnChannelUpdateListener onChannelUpdateListener : this.onChannelUpdateListenerList) {
                        onChannelUpdateListener.onUpdateChannel(channel);
                    }
                }
                break;
            }
        }
    }

    /**
     * Only relays the given channel and flag to the favourite-manage listeners; it does not modify
     * the cache. Null entries in the list are skipped.
     */
    public void notifyFavouriteChannelManaged(final Channel favouriteChannel, final boolean isFavourited) {
        if (this.onFavouriteChannelManageListeners != null) {
            for (final OnFavouriteChannelManageListener onFavouriteChannelManageListener : this.onFavouriteChannelManageListeners) {
                if (onFavouriteChannelManageListener != null) {
                    onFavouriteChannelManageListener.onFavouriteChannelManaged(favouriteChannel, isFavourited);
                }
            }
        }
    }

    /**
     * Creates the list lazily. The equals-based contains check stops the same listener from being
     * added twice, so each update reaches it once.
     */
    public void registerOnChannelUpdateListener(final OnChannelUpdateListener onChannelUpdateListener) {
        if (this.onChannelUpdateListenerList == null) {
            this.onChannelUpdateListenerList = new ArrayList<>();
        }

        if (!this.onChannelUpdateListenerList.contains(onChannelUpdateListener)) {
            this.onChannelUpdateListenerList.add(onChannelUpdateListener);
        }
    }

    /**
     * A null listener or an absent list is ignored, and removing a listener that is not present
     * does nothing.
     */
    public void unRegisterOnChannelUpdateListener(final OnChannelUpdateListener onChannelUpdateListener) {
        if (this.onChannelUpdateListenerList != null && onChannelUpdateListener != null) {
            this.onChannelUpdateListenerList.remove(onChannelUpdateListener);
        }
    }

    /**
     * Same lazy creation and duplicate check as for update listeners.
     */
    public void registerOnFavouriteChannelManageListener(final OnFavouriteChannelManageListener onFavouriteChannelManageListener) {
        if (this.onFavouriteChannelManageListeners == null) {
            this.onFavouriteChannelManageListeners = new ArrayList<>();
        }

        if (!this.onFavouriteChannelManageListeners.contains(onFavouriteChannelManageListener)) {
            this.onFavouriteChannelManageListeners.add(onFavouriteChannelManageListener);
        }
    }

    public void unregisterOnFavouriteChannelManageListener(final OnFavouriteChannelManageListener onFavouriteChannelManageListener) {
        if (this.onFavouriteChannelManageListeners != null && onFavouriteChannelManageListener != null) {
            this.onFavouriteChannelManageListeners.remove(onFavouriteChannelManageListener);
        }
    }

    /**
     * Because the cache is static, clearing it affects every instance and the static getChannel,
     * and the next getAllChannels or getFavoriteChannels call fetches again. Both listener lists
     * are discarded, so listeners must register again afterwards.
     */
    public void clearCache() {
        allChannels = null;
        if (this.onFavouriteChannelManageListeners != null) {
            this.onFavouriteChannelManageListeners.clear();
            this.onFavouriteChannelManageListeners = null;
        }
        if (this.onChannelUpdateListenerList != null) {
            this.onChannelUpdateListenerList.clear();
            this.onChannelUpdateListenerList = null;
        }
    }

    /**
     * Returns an empty string, not null, when no channel matches; expects the cache to be loaded.
     */
    public String getChannelName(String channelId) {
        for (final Channel channel : allChannels.getChannelList()) {
            if (channel.getId().equals(channelId)) {
                return channel.getName();
            }
        }
        return "";
    }

    /**
     * Held only in memory and left untouched by clearCache.
     */
    public String getLastPlayedChannelId() {
        return lastPlayedChannelId;
    }

    public void setLastPlayedChannelId(String lastPlayedChannelId) {
        this.lastPlayedChannelId = lastPlayedChannelId;
    }
}
