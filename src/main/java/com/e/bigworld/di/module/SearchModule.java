/*
 * Binds SearchModel as the object supplied wherever SearchContract.Model is requested.
 */
package com.e.bigworld.di.module;

import com.e.bigworld.mvp.contract.SearchContract;
import com.e.bigworld.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindSearch(SearchModel model);

}
