/*
 * Dagger module that binds the function-list data interfaces to concrete classes. Each provider
 * hands back its injected argument unchanged, so IFunctionListDao resolves to FunctionListDao and
 * IFunctionsReposity resolves to FunctionRepImpl.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class FunctionDataModule {

    @Provides
     IFunctionListDao provideFuncDao(FunctionListDao dao){
        return dao;
    }

    @Provides
     IFunctionsReposity provideFuncRepo(FunctionRepImpl rep){
        return rep;
    }
}
