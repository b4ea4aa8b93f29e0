/*
 * Supplies application-wide dependencies to the dependency graph: the Application as the qualified
 * Context, a Retrofit client and the ApiService built from it, and four Room databases, one per
 * file name. The module keeps only the Application given to its constructor, and the context
 * provider and every database builder use it. It must therefore be built with a non-null
 * Application before any provider runs.
 */
package uz.avalam.ussd.injection.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

import uz.avalam.ussd.database.BeelineDatabase;
import uz.avalam.ussd.database.MobiuzDatabase;
import uz.avalam.ussd.database.UcellDatabase;
import uz.avalam.ussd.database.UzMobileDatabase;
import uz.avalam.ussd.injection.qualifier.ApplicationContext;
import uz.avalam.ussd.network.ApiService;
import uz.avalam.ussd.network.ApiServiceBuilder;

@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit() {
        return ApiServiceBuilder.buildRetrofit();
    }

    /**
     * Calls provideRetrofit directly, so the Retrofit used here comes straight from
     * ApiServiceBuilder.buildRetrofit rather than from the component's singleton Retrofit binding.
     */
    @Provides
    @Singleton
    ApiService provideApiService() {
        return provideRetrofit().create(ApiService.class);
    }

    @Provides
    @Singleton
    BeelineDatabase provideBeelineDatabase() {
        // The third argument is the database file name, so each of the four database classes is
        // stored in its own file.
        return Room.databaseBuilder(application,
                BeelineDatabase.class, "beeline").build();
    }

    @Provides
    @Singleton
    MobiuzDatabase provideMobiuzDatabase() {
        return Room.databaseBuilder(application,
                MobiuzDatabase.class, "mobiuz").build();
    }

    @Provides
    @Singleton
    UcellDatabase provideUcellDatabase() {
        return Room.databaseBuilder(application,
                UcellDatabase.class, "ucell").build();
    }

    @Provides
    @Singleton
    UzMobileDatabase provideUzMobileDatabase() {
        return Room.databaseBuilder(application,
                UzMobileDatabase.class, "uzmobile").build();
    }

}
