/*
 * Gathers the parameters of an order stock-out request in one mutable bean: top-level order,
 * warehouse and carrier fields, plus a list of per-delivery entries and a list of per-item entries
 * held in the two nested classes. The constructor seeds the delivery list with one blank entry, so
 * callers can fill index 0 straight away. Every accessor reads or writes its field directly with
 * no checks. The list getters return the held list itself, so edits through them change this
 * object.
 */
package com.ralsavan.country.seller.data.model;

import java.util.ArrayList;
import java.util.List;

public class OrderStockOutParamModel {

	private long userId;
	/**
	 * Reached through two accessor pairs, isIsWarehouseEnabled/setIsWarehouseEnabled and
	 * isWarehouseEnabled/setWarehouseEnabled, which share this one field, so a value set through
	 * either pair is seen by both getters.
	 */
	private boolean isWarehouseEnabled;

	/**
	 * Starts with one blank DeliveryListModel added by the constructor, whereas itemsJsonArray
	 * starts empty.
	 */
	private List<DeliveryListModel> deliveryList = new ArrayList<>();
	private List<ItemsJsonArrayModel> itemsJsonArray = new ArrayList<>();

    private String orderCode;
    private String sendDate;
    private String sendDays;

    //添加发货单公共部分字段
	private Integer carrierType;
	/**
	 * Like carrierType above, the carrier ids are boxed, so they stay null until set;
	 * DeliveryListModel's matching fields are primitives and read 0 instead.
	 */
	private Long carrierSubaccountId;
	private Long carrierUserId;
	private String carrierName;
	/**
	 * Held as a String here and in ItemsJsonArrayModel but as a double in DeliveryListModel, so
	 * copying the fee between them needs a conversion.
	 */
	private String deliveryExpressFee;
	private String carrierMobile;


	/**
	 * The seeded entry makes getDeliveryList().get(0) valid on a fresh instance; a later
	 * setDeliveryList call discards it along with the rest of the old list.
	 */
	public OrderStockOutParamModel() {
		this.deliveryList.add(new DeliveryListModel());
	}

	public Integer getCarrierType() {
		return carrierType;
	}

	public void setCarrierType(Integer carrierType) {
		this.carrierType = carrierType;
	}

	public Long getCarrierSubaccountId() {
		return carrierSubaccountId;
	}

	public void setCarrierSubaccountId(Long carrierSubaccountId) {
		this.carrierSubaccountId = carrierSubaccountId;
	}

	public Long getCarrierUserId() {
		return carrierUserId;
	}

	public void setCarrierUserId(Long carrierUserId) {
		this.carrierUserId = carrierUserId;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getDeliveryExpressFee() {
		return deliveryExpressFee;
	}

	public void setDeliveryExpressFee(String deliveryExpressFee) {
		this.deliveryExpressFee = deliveryExpressFee;
	}

	public String getCarrierMobile() {
		return carrierMobile;
	}

	public void setCarrierMobile(String carrierMobile) {
		this.carrierMobile = carrierMobile;
	}

	public boolean isIsWarehouseEnabled() {
		return isWarehouseEnabled;
	}

	public void setIsWarehouseEnabled(boolean isWarehouseEnabled) {
		this.isWarehouseEnabled = isWarehouseEnabled;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public List<DeliveryListModel> getDeliveryList() {
		return deliveryList;
	}

	/**
	 * Replaces the whole list; after setDeliveryList(null) the getter returns null, so a following
	 * get(0) would throw.
	 */
	public void setDeliveryList(List<DeliveryListModel> deliveryList) {
		this.deliveryList = deliveryList;
	}

	public List<ItemsJsonArrayModel> getItemsJsonArray() {
		return itemsJsonArray;
	}

	public void setItemsJsonArray(List<ItemsJsonArrayModel> itemsJsonArray) {
		this.itemsJsonArray = itemsJsonArray;
	}

	public boolean isWarehouseEnabled() {
		return isWarehouseEnabled;
	}

	public void setWarehouseEnabled(boolean warehouseEnabled) {
		isWarehouseEnabled = warehouseEnabled;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public String getSendDays() {
		return sendDays;
	}

	public void setSendDays(String sendDays) {
		this.sendDays = sendDays;
	}

	/**
	 * One delivery entry; its numeric fields are primitives, so an unset amount, fee, subaccount
	 * id, type or day count reads as 0.
	 */
	public static class DeliveryListModel{
		private String carrierMobile;
		private String carrierName;
		private String orderCode;
		private int deliveryGoodsAmount;
		private double deliveryExpressFee;
		private long carrierSubaccountId;
		private int carrierType;
		private String deliveryDate;
		private int deliveryDays;

		public String getCarrierMobile() {
			return carrierMobile;
		}

		public void setCarrierMobile(String carrierMobile) {
			this.carrierMobile = carrierMobile;
		}

		public String getCarrierName() {
			return carrierName;
		}

		public void setCarrierName(String carrierName) {
			this.carrierName = carrierName;
		}

		public String getOrderCode() {
			return orderCode;
		}

		public void setOrderCode(String orderCode) {
			this.orderCode = orderCode;
		}

		public int getDeliveryGoodsAmount() {
			return deliveryGoodsAmount;
		}

		public void setDeliveryGoodsAmount(int deliveryGoodsAmount) {
			this.deliveryGoodsAmount = deliveryGoodsAmount;
		}

		public double getDeliveryExpressFee() {
			return deliveryExpressFee;
		}

		public void setDeliveryExpressFee(double deliveryExpressFee) {
			this.deliveryExpressFee = deliveryExpressFee;
		}

		public long getCarrierSubaccountId() {
			return carrierSubaccountId;
		}

		public void setCarrierSubaccountId(long carrierSubaccountId) {
			this.carrierSubaccountId = carrierSubaccountId;
		}

		public int getCarrierType() {
			return carrierType;
		}

		public void setCarrierType(int carrierType) {
			this.carrierType = carrierType;
		}

		public String getDeliveryDate() {
			return deliveryDate;
		}

		public void setDeliveryDate(String deliveryDate) {
			this.deliveryDate = deliveryDate;
		}

		public int getDeliveryDays() {
			return deliveryDays;
		}

		public void setDeliveryDays(int deliveryDays) {
			this.deliveryDays = deliveryDays;
		}
	}

	/**
	 * One item entry in which every field, quantities, weight, volume, fee and price included, is
	 * a String stored as given.
	 */
	public static class ItemsJsonArrayModel{
		private String deliveringQuantity;
		private String orderCode;
		private String totalWeight;
		private String totalVolume;
		private String deliveryExpressFee;
		private String skuId;
		private String goodsPrice;

		public String getGoodsPrice() {
			return goodsPrice;
		}

		public void setGoodsPrice(String goodsPrice) {
			this.goodsPrice = goodsPrice;
		}

		/**
		 * The id accessors read and write skuId, so setId("x") followed by getId() returns "x" as
		 * the SKU id; no accessor here uses the name skuId.
		 */
		public String getId() {
			return skuId;
		}

		public void setId(String id) {
			this.skuId = id;
		}

		public String getOrderCode() {
			return orderCode;
		}

		public void setOrderCode(String orderCode) {
			this.orderCode = orderCode;
		}

		public String getDeliveringQuantity() {
			return deliveringQuantity;
		}

		public void setDeliveringQuantity(String deliveringQuantity) {
			this.deliveringQuantity = deliveringQuantity;
		}

		public String getTotalWeight() {
			return totalWeight;
		}

		public void setTotalWeight(String totalWeight) {
			this.totalWeight = totalWeight;
		}

		public String getTotalVolume() {
			return totalVolume;
		}

		public void setTotalVolume(String totalVolume) {
			this.totalVolume = totalVolume;
		}

		public String getDeliveryExpressFee() {
			return deliveryExpressFee;
		}

		public void setDeliveryExpressFee(String deliveryExpressFee) {
			this.deliveryExpressFee = deliveryExpressFee;
		}
	}

}
