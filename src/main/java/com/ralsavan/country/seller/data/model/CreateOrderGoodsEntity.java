/*
 * Turns goods listings and their SKUs into per-SKU order rows, each holding the chosen quantity,
 * the usable stock and a computed subtotal. The two transformToEntityList overloads build rows
 * either from many listings or from one listing filtered by a select type. Each row gets a
 * discounted market price from calculateMarketPrice, then a stock figure, then a subtotal from
 * calculateSubTotal. findStock resolves one warehouse's stock and writes the chosen warehouse back
 * into the shared SkusBean, and transformByWarehouseChanged re-runs it on existing rows.
 * setSelectedCount clamps the quantity to the stock, so goodsListBean, nowSkusBean and marketPrice
 * must be set before it or calculateSubTotal runs.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CreateOrderGoodsEntity {

    // fields
    private int selectedCount = 1;
    /**
     * Sellable quantity for the chosen warehouse, or the SKU's total stock when no warehouse is
     * chosen; it is the upper bound for selectedCount.
     */
    private int stockReal = 0;
    private GoodsListBean goodsListBean;
    private SkusBean nowSkusBean;
    /**
     * Unit price after the goods-level discount from calculateMarketPrice; the same value is also
     * written back into the SKU.
     */
    private double marketPrice = 0;
    /**
     * Quantity times unit price as computed by calculateSubTotal; it is recomputed on every
     * setSelectedCount call.
     */
    private double subTotal = 0;

    /**
     * get {@link CreateOrderGoodsEntity} list by the show-data-entity-list
     * {@link List<GoodsListBean>}
     */
    public static List<CreateOrderGoodsEntity> transformToEntityList(List<GoodsListBean> goodsListBeen, long defaultWarehuoseId) {
        // Produces one row per SKU of each listing, in listing order, so a listing with three SKUs
        // yields three rows; an empty input gives an empty list. The rows refer to the same SKU
        // objects as the listings, so the price and warehouse written into them are visible
        // through the listings too.
        List<CreateOrderGoodsEntity> createOrderGoodsEntities = new ArrayList<>();
        for (GoodsListBean goodsListBean : goodsListBeen) {
                for (SkusBean sku: goodsListBean.getSkus()) {
                    CreateOrderGoodsEntity createOrderGoodsEntity = new CreateOrderGoodsEntity();
                    createOrderGoodsEntity.setGoodsListBean(goodsListBean);
                    double marketPrice = CreateOrderGoodsEntity.calculateMarketPrice(goodsListBean, sku);
                    createOrderGoodsEntity.setMarketPrice(marketPrice);
                    // The discounted price replaces the SKU's own market price; getDiscoutSale and
                    // getWholeSale later read it from the SKU, and a later calculateMarketPrice on
                    // this SKU starts from it.
                    sku.setMarketPrice(marketPrice);
                    createOrderGoodsEntity.setNowSkusBean(sku);
                        // A positive id looks up that warehouse's sellable count; zero or a
                        // negative id marks the SKU as having no warehouse and uses its overall
                        // stock instead.
                        if (defaultWarehuoseId > 0L) {
                            findStock(sku, defaultWarehuoseId, createOrderGoodsEntity);
                        } else {
                            sku.setNowChooseWarehouseId(0L);
                            sku.setNowChooseWarehouseName("No such warehouse");
                            createOrderGoodsEntity.setStockReal(sku.getSkuStock());
                        }
                    // Must follow the price, SKU and stock setters because the subtotal reads all
                    // of them; with the default quantity of 1 it equals one unit's price.
                    calculateSubTotal(createOrderGoodsEntity);
                    createOrderGoodsEntities.add(createOrderGoodsEntity);
                }
        }
        return createOrderGoodsEntities;
    }

    /**
     * Updates rows in place and returns the same list. Only the warehouse fields and, for a
     * positive id, stockReal change; selectedCount and subTotal are not recalculated here, so a
     * row may hold a quantity above its new stock until setSelectedCount is called on it.
     */
    public static List<CreateOrderGoodsEntity> transformByWarehouseChanged(List<CreateOrderGoodsEntity> createOrderGoodsEntities, int changedWarehouseId) {
        for (int i = 0; i < createOrderGoodsEntities.size(); i++) {
            CreateOrderGoodsEntity createOrderGoodsEntity = createOrderGoodsEntities.get(i);
            SkusBean sku = createOrderGoodsEntity.getNowSkusBean();
            // For zero or negative ids the warehouse fields are cleared but stockReal keeps its
            // previous value.
            if (changedWarehouseId > 0) {
                findStock(sku, changedWarehouseId, createOrderGoodsEntity);
            } else {
                sku.setNowChooseWarehouseId(0L);
                sku.setNowChooseWarehouseName("No such warehouse");
            }
        }
        return createOrderGoodsEntities;
    }

    /**
     * Scans the SKU's warehouse stock list for the first entry whose id equals the given one. On a
     * match it records that warehouse's id and name on the SKU and its sellable count on the row.
     * A null list or no match sets the id to 0, the name to the placeholder text and the stock to
     * 0.
     */
    private static void findStock(SkusBean sku, long defaultWarehuoseId, CreateOrderGoodsEntity createOrderGoodsEntity) {
        List<WarehouseStock> warehouseStockList = sku.getWarehouseStockList();
        if (warehouseStockList != null) {
            for (int j = 0; j < warehouseStockList.size(); j++) {
                if (defaultWarehuoseId == warehouseStockList.get(j).getWarehouseId()) {
                    sku.setNowChooseWarehouseId(defaultWarehuoseId);
                    sku.setNowChooseWarehouseName(warehouseStockList.get(j).getWarehouseName());
                    //获取当前商品在该仓库下库存
                    createOrderGoodsEntity.setStockReal(warehouseStockList.get(j).getSellableNum());
                    // Returning here skips the reset below; only the first matching entry is used.
                    return;
                }
            }
        }
        // 如果进入这里，说明默认仓库无当前商品对应的仓库库存数据，置为零
        sku.setNowChooseWarehouseId(0L);
        sku.setNowChooseWarehouseName("No such warehouse");
        createOrderGoodsEntity.setStockReal(0);
    }

    /**
     * get {@link CreateOrderGoodsEntity} list by {@link Goods#getId()}
     * or {@link SkusBean#getSkuId()}
     * @param selectType 0 selects all skus, 1 selects only the matching ones
     */
    public static List<CreateOrderGoodsEntity> transformToEntityList(GoodsListBean goodsListBean, int selectType, Long goodsId, Long skuId) {

        // selectType 0 adds every SKU that ConstSelectedProducts.checkItem does not report; 1 adds
        // SKUs as described below; any other value adds nothing and returns an empty list. Neither
        // branch looks up a warehouse, so the stock is the SKU's total.
        List<CreateOrderGoodsEntity> createOrderGoodsEntities = new ArrayList<>();

        for (SkusBean sku: goodsListBean.getSkus()) {
            switch (selectType) {
                case 0:
                    // Checked per SKU, so SKUs already picked are skipped one by one while the
                    // others are still added.
                    if (ConstSelectedProducts.checkItem(sku.getSkuId().toString())) {
                        continue;
                    }

                    // SELECT_ALL
                    CreateOrderGoodsEntity createOrderGoodsEntity = new CreateOrderGoodsEntity();
                    createOrderGoodsEntity.setGoodsListBean(goodsListBean);
                    double marketPrice = CreateOrderGoodsEntity.calculateMarketPrice(goodsListBean, sku);
                    createOrderGoodsEntity.setMarketPrice(marketPrice);
                    sku.setMarketPrice(marketPrice);
                    createOrderGoodsEntity.setNowSkusBean(sku);
                        createOrderGoodsEntity.setStockReal(sku.getSkuStock());
                    calculateSubTotal(createOrderGoodsEntity);
                    createOrderGoodsEntities.add(createOrderGoodsEntity);
                    break;
                case 1:
                    // skip when the given sku is already among the selected items
                    if (!ConstSelectedProducts.checkItem(skuId == null ? null : "" + skuId)) {
                        // With a non-null goodsId every SKU passes; otherwise only the SKU whose
                        // id equals skuId does. Example: goodsId null and skuId 42 adds only SKU
                        // 42, while goodsId 7 adds all SKUs.
                        if (sku.getSkuId().equals(skuId) || (goodsId != null)) {
                            // PART_SELECT
                            CreateOrderGoodsEntity createOrderGoodsEntity2 = new CreateOrderGoodsEntity();
                            createOrderGoodsEntity2.setGoodsListBean(goodsListBean);
                            double marketPrice2 = CreateOrderGoodsEntity.calculateMarketPrice(goodsListBean, sku);
                            createOrderGoodsEntity2.setMarketPrice(marketPrice2);
                            sku.setMarketPrice(marketPrice2);
                            createOrderGoodsEntity2.setNowSkusBean(sku);
                            // 直接在此处获取仓库库存，不经过仓库筛选方法
                                createOrderGoodsEntity2.setStockReal(sku.getSkuStock());
                            calculateSubTotal(createOrderGoodsEntity2);
                            createOrderGoodsEntities.add(createOrderGoodsEntity2);
                        }
                    }
                    break;
            }
        }
        return createOrderGoodsEntities;
    }

    @Deprecated
    public static boolean isHasSaleProperty(SkusBean sku) {
        // Returns true for any value other than the exact string "meanless", including null.
        return !"meanless".equals(sku.getSaleAttrValueIds());
    }

    /**
     * Starts from the SKU's market price. Only when the goods' isDiscount flag is 1 does it run
     * that price through BigDecimalUtils.calculateDiscountPrice with the goods discount, and a
     * discount of 100 is passed on as 0. Otherwise the SKU price is returned unchanged.
     */
    public static double calculateMarketPrice(GoodsListBean goodsListBean, SkusBean sku) {
        double marketPrice;// 市场价
                    marketPrice = sku.getMarketPrice();
                    if (goodsListBean.getGoods().getIsDiscount() == 1) {
                        int discount = goodsListBean.getGoods().getDiscount();
                        if (discount == 100) {
                            discount = 0;
                        }
                        marketPrice = BigDecimalUtils.calculateDiscountPrice("" + marketPrice, discount);
                    }
        return marketPrice;
    }


    // methods

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * 设置选择数量
     * @param count
     * @return 1 if the count was set as given,
     * 0 if it was capped at the real stock,
     * -1 if it was raised to the minimum of 1
     */
    public int setSelectedCount(int count) {
        // The stock cap is checked before the minimum. With stockReal 0, a request of 5 sets 0 and
        // returns 0, while a request of 0 sets 1 and returns -1. With stockReal 10, a request of
        // 12 becomes 10 (returns 0), -3 becomes 1 (returns -1) and 4 stays 4 (returns 1).
        if (count > stockReal) {
            selectedCount = stockReal;
            calculateSubTotal(this);
            return 0;
        } else if (count < 1) {
            selectedCount = 1;
            calculateSubTotal(this);
            return -1;
        } else {
            selectedCount = count;
            calculateSubTotal(this);
            return 1;
        }
    }

    public GoodsListBean getGoodsListBean() {
        return goodsListBean;
    }

    public void setGoodsListBean(GoodsListBean goodsListBean) {
        this.goodsListBean = goodsListBean;
    }

    public SkusBean getNowSkusBean() {
        return nowSkusBean;
    }

    public int getStockReal() {
        return stockReal;
    }

    /**
     * Does not touch selectedCount; a count above the new stock stays until setSelectedCount is
     * called.
     */
    public void setStockReal(int stockReal) {
        this.stockReal = stockReal;
    }

    public void setNowSkusBean(SkusBean nowSkusBean) {
        this.nowSkusBean = nowSkusBean;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * Chooses the pricing by the goods' priceType: 0 uses the goods-level price, while 1 and 2 use
     * the wholesale ladder when the listing's isAdp flag is set and the plain SKU price times
     * quantity otherwise. A priceType outside 0 to 2 leaves subTotal at its previous value. It
     * reads goodsListBean, its goods and nowSkusBean, so all three must be set first.
     */
    public static void calculateSubTotal(CreateOrderGoodsEntity createOrderGoodsEntity) {
        double price = createOrderGoodsEntity.getMarketPrice();
        boolean isAdp = createOrderGoodsEntity.getGoodsListBean().isIsAdp();
        switch (createOrderGoodsEntity.getGoodsListBean().getGoods().getPriceType()) {
            case 0:
                // to calculate the discount
                createOrderGoodsEntity.setSubTotal(getDiscoutSale(createOrderGoodsEntity.getGoodsListBean(), createOrderGoodsEntity.getSelectedCount(), createOrderGoodsEntity.getNowSkusBean()));
                break;
            case 1:
                // to calculate the discount
                if (isAdp) {
                    createOrderGoodsEntity.setSubTotal(getWholeSale(createOrderGoodsEntity.getNowSkusBean(), createOrderGoodsEntity.getSelectedCount()));
                    break;
                } else {
                    createOrderGoodsEntity.setSubTotal(getDiscoutSale(createOrderGoodsEntity.getNowSkusBean(), createOrderGoodsEntity.getSelectedCount()));
                }
                break;
            case 2:
                // to calculate the wholesale
                if (isAdp) {
                    createOrderGoodsEntity.setSubTotal(getWholeSale(createOrderGoodsEntity.getNowSkusBean(), createOrderGoodsEntity.getSelectedCount()));
                } else {
                    createOrderGoodsEntity.setSubTotal(getDiscoutSale(createOrderGoodsEntity.getNowSkusBean(), createOrderGoodsEntity.getSelectedCount()));
                }
                break;
        }
    }

    // 直接销售价格
    private static double getDiscoutSale(GoodsListBean goodsListBean, int selectedCount, SkusBean sku) {
        // Uses the goods price when it is non-zero, else the SKU's market price. The goods
        // discount is applied only in the first case, through getDiscountPrice, and the result is
        // parsed back to double. Example: goods price 0, SKU price 12.5 and quantity 3 give 37.5
        // with no further discount.
        double price;
        if (goodsListBean.getGoods().getGoodsPrice() == 0) {
            // 商品价格为 0.0，则置为列表页选中项的 sku 中的价格
            price = sku.getMarketPrice();
        } else {
            price = goodsListBean.getGoods().getGoodsPrice();
        }
        // the sku price already carries the discount, so it is only applied to the goods price
        boolean isDiscount = goodsListBean.getGoods().getIsDiscount() == 1
                && goodsListBean.getGoods().getGoodsPrice() != 0;
        if (isDiscount) {
            int discount = goodsListBean.getGoods().getDiscount();
            // As in calculateMarketPrice, a discount of 100 is passed on as 0.
            if (discount == 100) {
                discount = 0;
            }
            price = Double.parseDouble(BigDecimalUtils.getDiscountPrice("" + price, discount));
        }
        return price * selectedCount;
    }

    /**
     * The unit price here is the SKU's market price, already discounted by calculateMarketPrice
     * when the row was built; for example 8.0 with quantity 5 gives 40.0.
     */
    private static double getDiscoutSale(SkusBean sku, int selectedCount) {
        double subtotal;
        double price = sku.getMarketPrice();
        subtotal = price * selectedCount;
        return subtotal;
    }

    /**
     * Walks the SKU's wholesale price map, whose keys are either "min-max" ranges or
     * space-separated forms whose second token is a minimum. The first key that matches
     * selectedCount decides the price: its value discounted by the SKU's wholesaleDiscount, times
     * the quantity. Entry order follows the Map implementation the SKU returns.
     */
    private static double getWholeSale(SkusBean sku, int selectedCount) {

        Map<String, Double> wholesalePriceMap = sku.getWholesalePriceMap();
        double wholePrice = 0L;
        Iterator<Map.Entry<String, Double>> iterator = wholesalePriceMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Double> entry = iterator.next();
            String tmpStr = entry.getKey();
            String[] strings = tmpStr.split("-");
            if (strings.length == 2) {
                int min = Integer.parseInt(strings[0]);
                int max = Integer.parseInt(strings[1]);
                // Both bounds are inclusive: key "10-49" matches 10 through 49, so quantity 20
                // gives the discounted value times 20.
                if (selectedCount >= min && selectedCount <= max) {
                    // 该数量此时的批发价（原始批发折扣价）
                    wholePrice = Double.parseDouble(BigDecimalUtils.getDiscountPrice(entry.getValue().toString(),
                            sku.getWholesaleDiscount()));
                    return wholePrice * selectedCount;
                }
            } else {
                // key of the form "... n": the price applies from n pieces upwards
                String[] strings2 = tmpStr.split(" ");
                if (strings2.length == 2) {
                    int min = Integer.parseInt(strings2[1]);
                    // An open-ended tier: a second token of 50 matches 50 and every larger
                    // quantity.
                    if (selectedCount >= min) {
                        // 意味着该采购数量此时的批发折扣价（原始批发折扣价）
                        wholePrice = Double.parseDouble(BigDecimalUtils.getDiscountPrice(entry.getValue().toString(),
                                sku.getWholesaleDiscount()));
                        return wholePrice * selectedCount;
                    }
                } else {
                    // error
                    return -1;
                }
            }
        }
        // no range matched: fall back to the discounted market price
        wholePrice = Double.parseDouble(BigDecimalUtils.getDiscountPrice("" + sku.getMarketPrice(), sku.getWholesaleDiscount()));
        return wholePrice * selectedCount;
    }

    @Override
    public boolean equals(Object obj) {
        // Two rows are equal when their listings and SKUs are equal by their own equals; quantity,
        // stock and prices are ignored. This row's listing and SKU must be non-null, or a
        // NullPointerException is thrown.
        if (this == obj) {
            return true;
        }
        if (obj instanceof CreateOrderGoodsEntity) {
            CreateOrderGoodsEntity temp = (CreateOrderGoodsEntity) obj;
            if (!getGoodsListBean().equals(temp.getGoodsListBean())) {
                return false;
            } else {
                return getNowSkusBean().equals(temp.getNowSkusBean());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal rows get equal codes as long
        // as the listing and SKU hash consistently with their own equals; for example, codes 3 and
        // 5 give 3*31+5 = 98.
        int code1 = getGoodsListBean().hashCode();
        int code2 = getNowSkusBean().hashCode();
        return code1*31 + code2;
    }
}
