/*
 * Carries a pay result. It holds wallet and credit balances, the amount waiting for payment, a
 * minimum amount, first-time, last-time and showPassword flags, a code and message, credit days
 * and an overdue rate. Three nested models describe the wallet, the credit and the order. Each
 * nested class is its own Parcelable, and the outer writeToParcel embeds them with
 * writeParcelable, so one Parcel holds the whole tree. Every writeToParcel has a matching
 * protected constructor that reads the same fields in the same order. Changing one without the
 * other corrupts every value after the change.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ToPayResultModel implements Parcelable {

    /**
     * Top-level balance kept apart from wallet.balance; nothing in this class keeps the two in
     * step.
     */
    private double walletBalance;
    /**
     * Kept apart from credit.availableAmount; setting one never updates the other.
     */
    private double creditBalance;
    private boolean firstTime;
    private boolean lastTime;
    private double waitForPay;
    private double paymentScenarios;
    /**
     * May be null, both after plain construction and after a round trip through a Parcel, so check
     * it before calling getBalance or getCurrencyUnit.
     */
    private WalletModel wallet;
    private int code;
    private boolean showPassword;
    private double minTopay;//最低支付金额，实际支付金额大于等于最低支付金额
    /**
     * May be null like wallet. Its only payload is the available amount.
     */
    private CreditModel credit;
    private String message;
    /**
     * Nested order details, which may be null. This class reads nothing from it.
     */
    private OrderModel order;

    /**
     * Written after the nested order, near the end of the Parcel, so the constructor reads it only
     * after all three nested models.
     */
    private int creditDays;

    /**
     * Held as a String, not a number, so it is parceled with writeString and comes back exactly as
     * it was set.
     */
    private String overdueRate;

    public int getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(int creditDays) {
        this.creditDays = creditDays;
    }

    public String getOverdueRate() {
        return overdueRate;
    }

    public void setOverdueRate(String overdueRate) {
        this.overdueRate = overdueRate;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public double getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(double creditBalance) {
        this.creditBalance = creditBalance;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public boolean isLastTime() {
        return lastTime;
    }

    public void setLastTime(boolean lastTime) {
        this.lastTime = lastTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public double getWaitForPay() {
        return waitForPay;
    }

    public void setWaitForPay(double waitForPay) {
        this.waitForPay = waitForPay;
    }

    public double getPaymentScenarios() {
        return paymentScenarios;
    }

    public void setPaymentScenarios(double paymentScenarios) {
        this.paymentScenarios = paymentScenarios;
    }

    public WalletModel getWallet() {
        return wallet;
    }

    public void setWallet(WalletModel wallet) {
        this.wallet = wallet;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isShowPassword() {
        return showPassword;
    }

    public void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
    }

    public double getMinTopay() {
        return minTopay;
    }

    public void setMinTopay(double minTopay) {
        this.minTopay = minTopay;
    }

    public CreditModel getCredit() {
        return credit;
    }

    public void setCredit(CreditModel credit) {
        this.credit = credit;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderModel getOrder() {
        return order;
    }

    public void setOrder(OrderModel order) {
        this.order = order;
    }

    /**
     * Wallet balance and currency unit. The class parcels itself and is embedded in the outer
     * Parcel through writeParcelable.
     */
    public static class WalletModel implements Parcelable {

        private double balance;
        private String currencyUnit;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getCurrencyUnit() {
            return currencyUnit;
        }

        public void setCurrencyUnit(String currencyUnit) {
            this.currencyUnit = currencyUnit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The double goes first and the string second, and the constructor below reads them in
            // that same order.
            dest.writeDouble(this.balance);
            dest.writeString(this.currencyUnit);
        }

        public WalletModel() {
        }

        protected WalletModel(Parcel in) {
            this.balance = in.readDouble();
            this.currencyUnit = in.readString();
        }

        public static final Creator<WalletModel> CREATOR = new Creator<WalletModel>() {
            @Override
            public WalletModel createFromParcel(Parcel source) {
                return new WalletModel(source);
            }

            @Override
            public WalletModel[] newArray(int size) {
                return new WalletModel[size];
            }
        };
    }

    /**
     * The available credit amount is its only field, so one double is the whole Parcel payload.
     */
    public static class CreditModel implements Parcelable {

        private double availableAmount;

        public double getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(double availableAmount) {
            this.availableAmount = availableAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.availableAmount);
        }

        public CreditModel() {
        }

        protected CreditModel(Parcel in) {
            this.availableAmount = in.readDouble();
        }

        public static final Creator<CreditModel> CREATOR = new Creator<CreditModel>() {
            @Override
            public CreditModel createFromParcel(Parcel source) {
                return new CreditModel(source);
            }

            @Override
            public CreditModel[] newArray(int size) {
                return new CreditModel[size];
            }
        };
    }

    /**
     * Identifiers and amounts of the order being paid. Ids are long, money amounts are double, and
     * the payment percent and origin are int. Derived values such as unpaidAmount or
     * initialPaymentAmount are stored as given and never computed from the other fields here.
     */
    public static class OrderModel implements Parcelable {

        private long id;
        private String orderCode;
        private long userId;
        private double expressFee;
        private double orderTotalAmount;
        private double goodsTotalAmount;
        private double freightFee;
        private double paidAmount;
        private double unpaidAmount;
        private int initialPaymentPercent;
        private double initialPaymentAmount;
        private int orderOrigin;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public double getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public void setOrderTotalAmount(double orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public double getGoodsTotalAmount() {
            return goodsTotalAmount;
        }

        public void setGoodsTotalAmount(double goodsTotalAmount) {
            this.goodsTotalAmount = goodsTotalAmount;
        }

        public double getFreightFee() {
            return freightFee;
        }

        public void setFreightFee(double freightFee) {
            this.freightFee = freightFee;
        }

        public double getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(double paidAmount) {
            this.paidAmount = paidAmount;
        }

        public double getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(double unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }

        public int getInitialPaymentPercent() {
            return initialPaymentPercent;
        }

        public void setInitialPaymentPercent(int initialPaymentPercent) {
            this.initialPaymentPercent = initialPaymentPercent;
        }

        public double getInitialPaymentAmount() {
            return initialPaymentAmount;
        }

        public void setInitialPaymentAmount(double initialPaymentAmount) {
            this.initialPaymentAmount = initialPaymentAmount;
        }

        public int getOrderOrigin() {
            return orderOrigin;
        }

        public void setOrderOrigin(int orderOrigin) {
            this.orderOrigin = orderOrigin;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes twelve values whose types alternate between long, String, double and int. Each
         * must be read back with the matching read call, because a readInt where a writeDouble
         * stood would consume the wrong number of bytes and shift every later field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.orderCode);
            dest.writeLong(this.userId);
            dest.writeDouble(this.expressFee);
            dest.writeDouble(this.orderTotalAmount);
            dest.writeDouble(this.goodsTotalAmount);
            dest.writeDouble(this.freightFee);
            dest.writeDouble(this.paidAmount);
            dest.writeDouble(this.unpaidAmount);
            dest.writeInt(this.initialPaymentPercent);
            dest.writeDouble(this.initialPaymentAmount);
            dest.writeInt(this.orderOrigin);
        }

        public OrderModel() {
        }

        /**
         * Mirrors writeToParcel: id, orderCode and userId come first, then six doubles, then the
         * int percent, a double and the int origin.
         */
        protected OrderModel(Parcel in) {
            this.id = in.readLong();
            this.orderCode = in.readString();
            this.userId = in.readLong();
            this.expressFee = in.readDouble();
            this.orderTotalAmount = in.readDouble();
            this.goodsTotalAmount = in.readDouble();
            this.freightFee = in.readDouble();
            this.paidAmount = in.readDouble();
            this.unpaidAmount = in.readDouble();
            this.initialPaymentPercent = in.readInt();
            this.initialPaymentAmount = in.readDouble();
            this.orderOrigin = in.readInt();
        }

        /**
         * Used through OrderModel's class loader when the outer constructor calls readParcelable.
         */
        public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
            @Override
            public OrderModel createFromParcel(Parcel source) {
                return new OrderModel(source);
            }

            @Override
            public OrderModel[] newArray(int size) {
                return new OrderModel[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes scalar fields and the nested models in one interleaved sequence: wallet comes after
     * the two doubles, credit after minTopay, and order after message. creditDays and overdueRate
     * come last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.walletBalance);
        dest.writeDouble(this.creditBalance);
        // Each boolean becomes one byte, 1 for true and 0 for false, and the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.firstTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastTime ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.waitForPay);
        dest.writeDouble(this.paymentScenarios);
        // writeParcelable prefixes the nested model with its class name, or with a null marker
        // when wallet is null.
        dest.writeParcelable(this.wallet, flags);
        dest.writeInt(this.code);
        dest.writeByte(this.showPassword ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.minTopay);
        dest.writeParcelable(this.credit, flags);
        dest.writeString(this.message);
        dest.writeParcelable(this.order, flags);
        dest.writeInt(this.creditDays);
        dest.writeString(this.overdueRate);
    }

    public ToPayResultModel() {
    }

    /**
     * Reads each value with the call that matches its write, in the same order.
     */
    protected ToPayResultModel(Parcel in) {
        this.walletBalance = in.readDouble();
        this.creditBalance = in.readDouble();
        this.firstTime = in.readByte() != 0;
        this.lastTime = in.readByte() != 0;
        this.waitForPay = in.readDouble();
        this.paymentScenarios = in.readDouble();
        // Passes each nested class's own loader to readParcelable so the class names written
        // earlier resolve; a null nested model comes back as null.
        this.wallet = in.readParcelable(WalletModel.class.getClassLoader());
        this.code = in.readInt();
        this.showPassword = in.readByte() != 0;
        this.minTopay = in.readDouble();
        this.credit = in.readParcelable(CreditModel.class.getClassLoader());
        this.message = in.readString();
        this.order = in.readParcelable(OrderModel.class.getClassLoader());
        this.creditDays = in.readInt();
        this.overdueRate = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the whole tree, nested models
     * included, from a Parcel.
     */
    public static final Creator<ToPayResultModel> CREATOR = new Creator<ToPayResultModel>() {
        @Override
        public ToPayResultModel createFromParcel(Parcel source) {
            return new ToPayResultModel(source);
        }

        @Override
        public ToPayResultModel[] newArray(int size) {
            return new ToPayResultModel[size];
        }
    };
}
