/*
 * Response wrapper for one mail's detail: a MailContactBoxListItemBean and a URL prefix, on top of
 * the code and message inherited from BaseResultBean. It parcels the prefix, the nested item, then
 * code and message, and reads them back in that order.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

public class MailDetailViewResultBean extends BaseResultBean implements Parcelable {
	private MailContactBoxListItemBean data;
	private String urlPrefix;

	public String getUrlPrefix() {
		return urlPrefix;
	}

	public void setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
	}

	public MailContactBoxListItemBean getData() {
		return data;
	}

	public void setData(MailContactBoxListItemBean data) {
		this.data = data;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(urlPrefix);
		// writeParcelable records the nested bean's class name so readParcelable can locate its
		// CREATOR. A null data comes back as null.
		dest.writeParcelable(data, flags);
		// code and message come from BaseResultBean and go last. If the parent gains fields, they
		// are not parcelled unless added here and in the constructor.
		dest.writeInt(code);
		dest.writeString(message);
	}
	
	public static final Creator<MailDetailViewResultBean>CREATOR=new Creator<MailDetailViewResultBean>() {

		@Override
		public MailDetailViewResultBean[] newArray(int size) {
			return new MailDetailViewResultBean[size];
		}
		
		@Override
		public MailDetailViewResultBean createFromParcel(Parcel source) {
			return new MailDetailViewResultBean(source);
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
	
	public MailDetailViewResultBean() {
	}
	
	protected MailDetailViewResultBean(Parcel in) {
		this.urlPrefix = in.readString();
		// MailContactBoxListItemBean's class loader lets the stored class name resolve when the
		// nested item is read.
		this.data = in.readParcelable(MailContactBoxListItemBean.class
				.getClassLoader());
		this.code = in.readInt();
		this.message = in.readString();
	}
	
}
