/*
 * Binds a list of hourly forecasts to a RecyclerView, with one inflated element layout per entry.
 * Each bind turns the entry at its position into a row model through HourlyForecastRowDataModel.
 * It then fills the time and status text, loads the level's white icon through Glide, and makes
 * the icon clickable for emoticons. Any exception during binding is logged instead of thrown, so
 * one malformed entry does not stop the list from drawing.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.E_hourly_forecast_row

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.databinding.CDHourlyForecastElementBinding
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI
import pellevel.ha.particulateforecaster.`object`.misemise_data.HourlyForecast

class HourlyForecastAdapter(private val mContext : Context, private var hourlyForecast: ArrayList<HourlyForecast>) : RecyclerView.Adapter<HourlyForecastAdapter.HourlyForecastViewHolder>() {

    /**
     * Inner, so it can read the adapter's context and list. The row model is rebuilt on every
     * bind, not cached.
     */
    inner class HourlyForecastViewHolder(private val itemBinding: CDHourlyForecastElementBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(index: Int) {
            val dataModel = HourlyForecastRowDataModel.createDataModel(mContext, index, hourlyForecast[index])

            itemBinding.hourlyTime.text = dataModel.time
            itemBinding.hourlyStatus.text = dataModel.metaData.status
            GlideAPI.setImageResourceUsingGlide(mContext, dataModel.metaData.whiteIcon, itemBinding.hourlyIcon)
            EmoticonAPI.makeImageViewClickableForSmallFunnyFaces_forMiseMise(mContext, itemBinding.hourlyIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyForecastViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return HourlyForecastViewHolder(CDHourlyForecastElementBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: HourlyForecastViewHolder, position: Int) {
        try {
            holder.onBind(position)
        } catch (e: Exception) {
            DLog.e("HourlyForecast Exception : $e")
        }
    }

    override fun getItemCount(): Int = hourlyForecast.size
}
