/*
 * Builds and sends the seller's e-shop and store requests to the mall API, and returns each
 * response as an RxJava Observable passed through HttpErrorHandleTransformer. Every request method
 * runs the same steps on the inherited retrofitCore: reset, set the full base URL, set the
 * slash-prefixed endpoint path, put the body fields, then build either a plain post body or a
 * multipart body that also carries local files. The result goes to the matching EshopService call.
 * All methods change that one retrofitCore, so each request must be fully built before another one
 * starts on the same instance. Dagger supplies the RetrofitCore after construction through
 * injectDependence.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import android.text.TextUtils;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.IsEShopCreatedResultBean;
import com.ralsavan.country.seller.data.entity.ShopCompanyInfoEntity;
import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.data.entity.ToAddStoresEntity;
import com.ralsavan.country.seller.data.entity.ToCreateEshopResultEntity;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.EshopCreditActivateParamModel;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.ShopCreateParam;
import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.StoreEditInfoResultModel;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.EshopService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * <p>Title: EShopRmDsImpl</p>
 * <p>Description: 作用了解决创建店铺={@link #isEShopCreated}和上传店铺商标={@link #updateShopLogo}等</p>
 *
 */
public class EShopRmDsImpl extends BaseRemoteDataSource<EshopService> implements IEshopRemoteDataSource {

    /**
     * The constructor takes no arguments and sets nothing, so retrofitCore arrives later through
     * the members injector; the request methods rely on that injection having happened first.
     */
    @Inject
    public EShopRmDsImpl() {}

    @Override
    public EshopService initService(RetrofitCore retrofitCore) {
        // Creates the EshopService through retrofitCore.createMallService; the request methods
        // make their calls through the inherited service field.
        return retrofitCore.createMallService(EshopService.class);
    }

    @Override
    public Observable<IsEShopCreatedResultBean> isEShopCreated(Long sellerId) {
        // Every method starts with reset because this instance builds all its requests on the same
        // retrofitCore; leaving it out risks carrying over the path or body fields of the previous
        // call.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/hasCreatedEshop"));
        // The seller id goes out under supplierId here. toCreateEShop, toupdateShop and
        // toAddStores send it as userId, and loadStoreList sends it as sellerId, so each endpoint
        // must keep its own key.
        retrofitCore.putBody("supplierId", sellerId);
        return service.isEShopCreated(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ToCreateEshopResultEntity> toCreateEShop(Long sellerId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/toCreateEshop"));
        retrofitCore.putBody("userId", sellerId);
        return service.toCreateEShop(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> addEShop(ShopCreateParam shopCreateParam) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/add"));
        // The eshop and user parts are put into the body as whole objects, while the logo goes
        // through the multipart file map instead of the JSON body.
        ShopCreateParam.EshopBean eshop = shopCreateParam.getEshop();
        retrofitCore.putBody("eshop", eshop);
        retrofitCore.putBody("user", shopCreateParam.getUser());
        Map<String, List<String>> fileUrls = new HashMap<>();
        List<String> filePaths = new ArrayList<>();
        // Only a selected logo with a non-empty image path is uploaded. The shopLogo key is always
        // present, with an empty list when there is nothing to send; for example, a null selection
        // gives shopLogo mapped to [].
        if (shopCreateParam.getSelectedShopLogo()!= null
                && !TextUtils.isEmpty(shopCreateParam.getSelectedShopLogo().getImagePath())) {
            filePaths.add(shopCreateParam.getSelectedShopLogo().getImagePath());
        }
        fileUrls.put("shopLogo", filePaths);

        // buildPostJsonAndFiles gets the file map keyed by part name, here shopLogo, and its
        // MultipartBody is what addEShop sends.
        MultipartBody body = retrofitCore.buildPostJsonAndFiles(fileUrls);
        return service.addEShop(body).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> activateCredit(EshopCreditActivateParamModel eshopCreditActivateParamModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshopCreditSetting/activateCreditService"));
        // userId and the credit-setting object are sent as two separate top-level body fields.
        retrofitCore.putBody("userId", eshopCreditActivateParamModel.getUserId());
        retrofitCore.putBody("eshopCreditSetting", eshopCreditActivateParamModel.getEshopCreditSetting());
        return service.activateCredit(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> updateShopLogo(Long shopId, Long sellerId, String imagePath) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/upload"));
        retrofitCore.putBody("id", shopId);
        retrofitCore.putBody("supplierId", sellerId);
        // The single imagePath is wrapped in a one-element list under the imageFile part; unlike
        // the logo in addEShop, it is added without an empty-path check.
        Map<String, List<String>> imageUrl = new HashMap<>();
        List<String> stringList = new ArrayList<>();
        stringList.add(imagePath);
        imageUrl.put("imageFile", stringList);

        MultipartBody body = retrofitCore.buildPostJsonAndFiles(imageUrl);
        return service.updateShopLogo(body)
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ToEshopUpdateEntity> toupdateShop(Long sellerId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/toUpdate"));
        retrofitCore.putBody("userId", sellerId);
        return service.toupdateShop(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ToAddStoresEntity> toAddStores(Long sellerId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("store/toAdd"));
        retrofitCore.putBody("userId", sellerId);
        return service.toAddStores(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<StoreListResultlEntity> loadStoreList(Long sellerId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("store/list"));
        retrofitCore.putBody("sellerId", sellerId);
        // Asks for a fixed first page of 50, so the caller only ever sees the first 50 stores the
        // server returns; the method takes no paging arguments.
        retrofitCore.putBody("pageSize", 50);
        retrofitCore.putBody("pageNo", 1);
        return service.loadStoreList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> updateShopInfo(ToEshopUpdateEntity.EshopBean eshopBean) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/update"));
        // Only the bean's id, name and description are sent; any other fields of the EshopBean are
        // left out of the request.
        retrofitCore.putBody("id", eshopBean.getId());
        retrofitCore.putBody("eshopName", eshopBean.getEshopName());
        retrofitCore.putBody("eshopDescription", eshopBean.getEshopDescription());
        return service.updateShopInfo(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> updateShopInfo(Map<String, Object> paramMap) {
        // A null or empty map returns null instead of an Observable, so callers must check for
        // null before subscribing. Otherwise each entry is copied into the body under its own key,
        // which lets the caller send any subset of fields to eshop/update.
        if (paramMap != null && paramMap.size() > 0) {
            retrofitCore.reset();
            retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
            retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/update"));
            for (String key : paramMap.keySet()) {
                retrofitCore.putBody(key, paramMap.get(key));
            }
            return service.updateShopInfo(retrofitCore.buildPostObjectData())
                    .compose(new HttpErrorHandleTransformer<>());
        }
        return null;
    }

    @Override
    public Observable<BaseResultBean> updateShopAddress(ShopCompanyInfoEntity companyInfoEntity) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/updateAddress"));
        // The whole company entity is sent as one nested body field named company.
        retrofitCore.putBody("company", companyInfoEntity);
        return service.updateShopAddress(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<StoreEditInfoResultModel> storeToEdit(int storeId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("store/toEdit"));
        retrofitCore.putBody("id", storeId);
        return service.storeToEdit(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> addStore(StoreCreateParamModel paramModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        String url;// 添加时(新增)，接口地址是 "store/add" ; 编辑时，接口地址是 "store/edit"
        // An id above zero picks the edit endpoint, while a null, zero or negative id picks add.
        // For example, id 12 posts to store/edit and a null id posts to store/add.
        if (paramModel.getId() != null && paramModel.getId() > 0) {
            // url holds the full address passed straight to service.addStore, and setMethod gets
            // the same path in both branches.
            url = APIConstants.MALL_API_URL + UrlUtils.startWithSlash("store/edit");
            retrofitCore.setMethod(UrlUtils.startWithSlash("store/edit"));
        } else {
            url = APIConstants.MALL_API_URL + UrlUtils.startWithSlash("store/add");
            retrofitCore.setMethod(UrlUtils.startWithSlash("store/add"));
        }
        retrofitCore.putBody("sellerId", paramModel.getSellerId());
        // id is sent only when it is non-null and non-zero; otherwise it is sent as null, so a new
        // store carries a null id.
        retrofitCore.putBody("id", paramModel.getId() != null && paramModel.getId() != 0 ? paramModel.getId() : null);
        retrofitCore.putBody("storeName", paramModel.getStoreName());
        retrofitCore.putBody("storeCountryName", paramModel.getStoreCountryName());
        retrofitCore.putBody("storeProvinceName", paramModel.getStoreProvinceName());
        retrofitCore.putBody("storeCityName", paramModel.getStoreCityName());
        retrofitCore.putBody("storeCountryId", paramModel.getStoreCountryId());
        retrofitCore.putBody("storeProvinceId", paramModel.getStoreProvinceId());
        retrofitCore.putBody("storeCityId", paramModel.getStoreCityId());
        retrofitCore.putBody("storeAddress", paramModel.getStoreAddress());
        retrofitCore.putBody("longitude", paramModel.getLongitude());
        retrofitCore.putBody("latitude", paramModel.getLatitude());
        retrofitCore.putBody("mobile", paramModel.getMobile());
        retrofitCore.putBody("defaultWarehouseId", paramModel.getDefaultWarehouseId());
        retrofitCore.putBody("secondWarehouseId", paramModel.getSecondWarehouseId());
        retrofitCore.putBody("businessHoursList", new ArrayList<>());// 营业时间段，没有使用此参数

        // not deleted imgs
        StringBuilder sbDelImgPaths = new StringBuilder();
        Map<String, List<String>> fileUrls = new HashMap<>();
        List<String> filePaths = new ArrayList<>();
        // Paths that UrlUtils.isUrl accepts are kept by listing them in notDeletedImgs, and any
        // other path is treated as a local file to upload. For example, remote r1, local p and
        // remote r2 give notDeletedImgs "r1,r2," with the trailing comma kept, and storeImageList
        // [p]; an empty image list gives "" and [].
        for (ImageSelectModel imageSelectModel : paramModel.getImageSelectModels()) {
            if (UrlUtils.isUrl(imageSelectModel.getImagePath())) {
                sbDelImgPaths.append(imageSelectModel.getImagePath()).append(",");
            } else {
                filePaths.add(imageSelectModel.getImagePath());
            }
        }
        retrofitCore.putBody("notDeletedImgs", sbDelImgPaths.toString()); // 未被删除图片的地址字符串
        fileUrls.put("storeImageList", filePaths); // 新增图片列表
        MultipartBody body = retrofitCore.buildPostJsonAndFiles(fileUrls);
        // Passes the url chosen above together with the multipart body.
        return service.addStore(url, body).compose(new HttpErrorHandleTransformer<>());
    }
}
