/*
 * Holds an optional list of work-time entries; each entry implements IPickerViewData, so a picker
 * dialog shows it as one text row built from its day and time fields.
 */
package com.ralsavan.country.seller.data.model

import android.text.TextUtils
import cn.lansus.wj.picktimedialog.model.IPickerViewData
import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class WorkListResultBean(
    val workTimeList: List<WorkBean>?
) : BaseResultBean() {

    data class WorkBean(
            val id: Long,
        val warehouseId: Long?,
        val workDay: Int?,
        val startTime: String?,
        val endTime: String?,
            val pickupDays: Int?,
            //	是否为工作日 0否  1是
        val isWork: Int?,
        val weekday: String?,
        val date: String?,
        val currentTime:String?
    ) : IPickerViewData {

        override fun getPickerViewText(): String {

            // An empty or null date selects the first form, e.g. currentTime "08:00", workDay 2,
            // startTime "9:00", endTime "17:00" gives "08:00 Tuesday 9:00To17:00".
            return if(TextUtils.isEmpty(date)){
                "$currentTime ${getWorkDay(workDay)} ${startTime}To${endTime}"
            }else{
                "$weekday $date $startTime~$endTime"
            }
        }
        private fun getWorkDay(workDay:Int?):String{



                // Only 1 to 5 map to a day name; null or any other value yields an empty string.
                return when(workDay){
                    1->{
                        "Monday"
                    }
                    2->{
                        "Tuesday"
                    }
                    3->{
                        "Wednesday"
                    }
                    4->{
                        "Thursday"
                    }

                    5->{
                        "Friday"
                    }

                    else->{return ""}
                }

        }
    }
}
