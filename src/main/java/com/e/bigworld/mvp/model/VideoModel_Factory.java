package com.e.bigworld.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds VideoModel objects. get passes the repository manager provider's value to the
 * constructor, then assigns Gson and Application through VideoModel_MembersInjector. Each of the
 * three providers is read once per get call, and the result is never cached here. create wraps the
 * constructor so callers can obtain the factory without using new.
 */
public final class VideoModel_Factory implements Factory<VideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoModel get() {
    // The constructor has to run before the setters, which write fields of the instance it
    // creates.
    VideoModel instance = new VideoModel(repositoryManagerProvider.get());
    VideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the Gson and Application fields unassigned, unlike get.
   */
  public static VideoModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoModel(repositoryManager);
  }
}
