/*
 * Holds one station's map entry: its name and coordinates, an overall level index with its
 * metadata, and the metadata and display text for each of PM10 and PM2.5.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityMetadata

data class MiseMiseMapData(val stationName:String,
                           val latitude:Double,
                           val longitude:Double,
                           val pmLevelIndex:Int,
                           val pmMetaData: AirQualityMetadata,
                           val pm10Metadata: AirQualityMetadata,
                           val pm10Value:String,
                           val pm25Metadata: AirQualityMetadata,
                           val pm25Value:String)
