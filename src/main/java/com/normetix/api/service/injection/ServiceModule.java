/*
 * Supplies each server API interface to Dagger by asking the Retrofit injected from the app
 * component to implement it. None of the providers has a scope annotation, so Dagger calls the
 * provider on every injection. Each call gets a fresh proxy from retrofit.create, sharing the base
 * URL, client and converters of the Retrofit passed in.
 */
package com.normetix.api.service.injection;

import com.normetix.api.service.CloudService;
import com.normetix.api.service.CommunityService;
import com.normetix.api.service.CompanyRegionService;
import com.normetix.api.service.CourseService;
import com.normetix.api.service.DiscoveryService;
import com.normetix.api.service.MallService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.ShortVideoService;
import com.normetix.api.service.StatisticalService;
import com.normetix.api.service.TrainClassService;
import com.normetix.api.service.UserService;
import com.normetix.api.service.YoonopService;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The server APIs, made from the app component's Retrofit.
 */
@Module
public class ServiceModule {
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        // retrofit.create returns a dynamic proxy. Retrofit checks a method's annotations when it
        // is first called, or all at once here if the Retrofit was built with validateEagerly.
        return retrofit.create(UserService.class);
    }

    @Provides
    CommunityService provideCommunityService(Retrofit retrofit) {
        return retrofit.create(CommunityService.class);
    }

    @Provides
    NewsService provideNewsService(Retrofit retrofit) {
        return retrofit.create(NewsService.class);
    }

    @Provides
    CourseService provideCourseService(Retrofit retrofit) {
        return retrofit.create(CourseService.class);
    }

    @Provides
    TrainClassService provideTrainClassService(Retrofit retrofit) {
        return retrofit.create(TrainClassService.class);
    }

    @Provides
    StatisticalService provideStatisticalService(Retrofit retrofit) {
        return retrofit.create(StatisticalService.class);
    }

    @Provides
    ShortVideoService provideShortVideoService(Retrofit retrofit) {
        return retrofit.create(ShortVideoService.class);
    }

    @Provides
    MallService provideMallService(Retrofit retrofit) {
        return retrofit.create(MallService.class);
    }

    @Provides
    CloudService provideCloudService(Retrofit retrofit) {
        return retrofit.create(CloudService.class);
    }

    @Provides
    CompanyRegionService provideCompanyRegionService(Retrofit retrofit) {
        return retrofit.create(CompanyRegionService.class);
    }

    @Provides
    DiscoveryService provideDiscoveryService(Retrofit retrofit) {
        return retrofit.create(DiscoveryService.class);
    }

    /**
     * A service interface can only be injected once a provider like these exists for it; without
     * one, Dagger fails the build of any component that asks for it.
     */
    @Provides
    YoonopService provideYoonopService(Retrofit retrofit) {
        return retrofit.create(YoonopService.class);
    }
}
