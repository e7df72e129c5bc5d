// Stand-in for the app's data server (weather and fine dust, map data, forecast-image info, place
// search) on this machine. JDK only: java stubs/server/DataServer.java PORT
// The app reaches it through the developer option with the custom domain http://127.0.0.1:PORT.
// Readings and forecasts come from stations.json next to this file; grades use the app's thresholds.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class DataServer {
    static final ZoneId SEOUL = ZoneId.of("Asia/Seoul");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter UPDATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static List<Map<String, Object>> stations;

    // Upper bounds per pollutant (PM10, PM2.5, NO2, O3, CO, SO2), as in the app's InitializedAirQualityData:
    // misemise (WHO) eight and four levels, korea_index four levels. The last level takes everything above.
    static final double[][] WHO_EIGHT = {{15, 30, 40, 50, 75, 100, 150}, {8, 15, 20, 25, 37, 50, 75},
            {0.02, 0.03, 0.05, 0.06, 0.13, 0.2, 1.1}, {0.02, 0.03, 0.06, 0.09, 0.12, 0.15, 0.38},
            {1, 2, 5.5, 9, 12, 15, 32}, {0.01, 0.02, 0.04, 0.06, 0.1, 0.15, 0.6}};
    static final double[][] WHO_FOUR = {{30, 50, 100}, {15, 25, 50}, {0.03, 0.06, 0.2}, {0.03, 0.09, 0.15}, {2, 9, 15}, {0.02, 0.05, 0.15}};
    static final double[][] KOREA_FOUR = {{30, 80, 150}, {15, 35, 75}, {0.03, 0.06, 0.2}, {0.03, 0.09, 0.15}, {2, 9, 15}, {0.02, 0.05, 0.15}};
    // Korean comprehensive index (CAI) tops of each band per pollutant, after the korea_index bounds.
    static final double[][] CAI_TOP = {{30, 80, 150, 600}, {15, 35, 75, 500}, {0.03, 0.06, 0.2, 2}, {0.03, 0.09, 0.15, 0.6}, {2, 9, 15, 50}, {0.02, 0.05, 0.15, 1}};
    static final int[] CAI_INDEX = {0, 50, 100, 250, 500};
    static final String[] KEYS = {"pm10", "pm25", "no2", "o3", "co", "so2"};
    static final String[] TITLES = {"미세먼지", "초미세먼지", "이산화질소", "오존", "일산화탄소", "아황산가스"};
    // Labels of MiseMiseMapApi.getStatus (eight levels) and StatusAPI.generalStatus (four levels).
    static final String[] EIGHT_STATUS = {"점검중", "최고 좋음", "좋음", "양호", "보통", "나쁨", "상당히 나쁨", "매우 나쁨", "최악"};
    static final String[] FOUR_STATUS = {"측정중", "좋음", "보통", "나쁨", "매우 나쁨"};
    static final String[] EIGHT_DESCRIPTION = {"측정 자료가 없습니다.", "공기가 아주 깨끗해요!", "신선한 공기 많이 마시세요.",
            "쾌적한 날이에요.", "그럭저럭 무난한 공기예요.", "탁한 공기, 마스크를 챙기세요.", "외출을 줄이는 게 좋아요.",
            "바깥 활동을 삼가세요.", "외출하지 마세요!"};
    // The four-level scale shows the eight-level look of 2, 4, 5 and 7 (metaDataOfFourLevel).
    static final int[] FOUR_AS_EIGHT = {0, 2, 4, 5, 7};
    static final String[][] LEVEL_COLOR = {{"#616161", "#757575", "#9E9E9E"}, {"#0D47A1", "#1565C0", "#1E88E5"},
            {"#01579B", "#0277BD", "#039BE5"}, {"#006064", "#00838F", "#00ACC1"}, {"#1B5E20", "#2E7D32", "#43A047"},
            {"#E65100", "#EF6C00", "#FB8C00"}, {"#BF360C", "#D84315", "#F4511E"}, {"#B71C1C", "#C62828", "#E53935"},
            {"#212121", "#424242", "#616161"}};

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/stations.json");
        if (!Files.exists(data)) data = Path.of("stations.json");
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> read = (List<Map<String, Object>>) new Json(Files.readString(data)).value();
        stations = read;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", DataServer::handle);
        server.start();
        System.out.println("DataServer listening on port " + server.getAddress().getPort() + " (" + stations.size() + " stations)");
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        try {
            if (method.equals("POST") && path.endsWith("/get-weather-and-fine-dust")) {
                Object body = new Json(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).value();
                send(ex, 200, "application/json; charset=utf-8", Json.write(weatherAndFineDust((Map<?, ?>) body)).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.endsWith("/data.gzip")) {
                send(ex, 200, "application/octet-stream", reversedGzip(Json.write(mapData()).getBytes(StandardCharsets.UTF_8)));
            } else if (method.equals("GET") && path.endsWith("/data.json")) {
                send(ex, 200, "application/json; charset=utf-8", Json.write(forecastImageInfo()).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.endsWith("/search-location-with-keyword")) {
                send(ex, 200, "application/json; charset=utf-8", Json.write(searchPlace(query(ex, "searchPhrase"))).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/")) {
                send(ex, 200, "text/plain; charset=utf-8", "ok".getBytes(StandardCharsets.UTF_8)); // network test
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no such endpoint: " + method + " " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain; charset=utf-8", ("bad request: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static String query(HttpExchange ex, String name) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String part : raw.split("&")) {
            String[] kv = part.split("=", 2);
            if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name))
                return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
        }
        return "";
    }

    // ---- main data ------------------------------------------------------------------------

    static Map<String, Object> weatherAndFineDust(Map<?, ?> request) {
        boolean eightLevel = Boolean.TRUE.equals(request.get("eightLevel"));
        boolean shortName = Boolean.TRUE.equals(request.get("useShortenedLocationName"));
        ZonedDateTime now = ZonedDateTime.now(SEOUL);
        List<Object> data = new ArrayList<>();
        for (Object o : (List<?>) request.get("coordinates")) {
            Map<?, ?> c = (Map<?, ?>) o;
            double lat = num(c.get("latitude")), lon = num(c.get("longitude"));
            Map<String, Object> st = nearest(lat, lon).get(0);
            String name = str(c.get("locationName"), str(st.get("stationName"), ""));
            String shortDisplay = str(c.get("toLocationName"), name);
            data.add(obj("locationInformation", obj("isGpsLocation", Boolean.TRUE.equals(c.get("locationNameFromGps")),
                            "displayName", shortName ? shortDisplay : name, "shortDisplayName", shortDisplay,
                            "latitude", lat, "longitude", lon),
                    "weatherData", weather(st, lat, lon, now),
                    "airQualityData", airQuality(st, lat, lon, shortName ? shortDisplay : name, eightLevel, now)));
        }
        // A client older than the minimum version (system property "minimumVersionCode", 0 = none) must update.
        boolean forceUpdate = num(request.get("versionCode")) < Integer.getInteger("minimumVersionCode", 0);
        return obj("basicInformation", obj("forceUpdateAvailable", forceUpdate), "data", data);
    }

    static Map<String, Object> airQuality(Map<String, Object> st, double lat, double lon, String locationName, boolean eightLevel, ZonedDateTime now) {
        double[] v = new double[6];
        for (int i = 0; i < 6; i++) v[i] = num(st.get(KEYS[i]));
        int overall = Math.max(grade(eightLevel ? WHO_EIGHT : KOREA_FOUR, 0, v[0]), grade(eightLevel ? WHO_EIGHT : KOREA_FOUR, 1, v[1]));
        int overallEight = eightLevel ? overall : FOUR_AS_EIGHT[overall];
        String updateTime = now.truncatedTo(ChronoUnit.HOURS).format(UPDATE);
        List<Object> current = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int g = grade(eightLevel ? WHO_EIGHT : KOREA_FOUR, i, v[i]);
            current.add(obj("title", TITLES[i], "icon", (eightLevel ? "emoticon_eight_level_small_" : "emoticon_four_level_small_") + g,
                    "status", eightLevel ? EIGHT_STATUS[g] : FOUR_STATUS[g], "value", value(i, v[i])));
        }
        // Forecasts are graded on four levels (AirQualityAPI.forecastPMLevelOfValue).
        double[][] forecastTable = eightLevel ? WHO_FOUR : KOREA_FOUR;
        List<Object> hourly = new ArrayList<>();
        List<?> pm10Hourly = (List<?>) st.get("pm10Hourly"), pm25Hourly = (List<?>) st.get("pm25Hourly");
        for (int k = 1; k <= 24; k++) {
            ZonedDateTime t = now.plusHours(k);
            double p10 = num(pm10Hourly.get(t.getHour())), p25 = num(pm25Hourly.get(t.getHour()));
            int g = Math.max(grade(forecastTable, 0, p10), grade(forecastTable, 1, p25));
            hourly.add(obj("title", (t.getHour() < 12 ? "오전" : "오후") + (t.getHour() % 12 == 0 ? 12 : t.getHour() % 12) + "시",
                    "icon", "emoticon_four_level_small_" + g, "status", FOUR_STATUS[g], "value", FOUR_STATUS[g],
                    "pm10Value", value(0, p10), "pm25Value", value(1, p25)));
        }
        List<Object> daily = new ArrayList<>();
        List<?> pm10Daily = (List<?>) st.get("pm10Daily"), pm25Daily = (List<?>) st.get("pm25Daily");
        String[] meals = {"아침", "점심", "저녁"};
        String[] week = {"월", "화", "수", "목", "금", "토", "일"};
        for (int i = 0; i < pm10Daily.size(); i++) {
            double p10 = num(pm10Daily.get(i)), p25 = num(pm25Daily.get(i));
            int g = Math.max(grade(forecastTable, 0, p10), grade(forecastTable, 1, p25));
            daily.add(obj("title", week[now.plusDays(i / 3).getDayOfWeek().getValue() - 1] + " " + meals[i % 3],
                    "icon", "emoticon_four_level_small_" + g, "status", FOUR_STATUS[g], "value", FOUR_STATUS[g],
                    "pm10Value", value(0, p10), "pm25Value", value(1, p25)));
        }
        int cai = cai(v);
        List<Object> extraValues = new ArrayList<>(List.of(updateTime));
        for (int i = 0; i < 6; i++) extraValues.add(st.get("stationName"));
        extraValues.add(st.get("mangName"));
        extraValues.add(String.valueOf(cai));
        extraValues.add(FOUR_STATUS[cai <= 50 ? 1 : cai <= 100 ? 2 : cai <= 250 ? 3 : 4]);
        String[] color = LEVEL_COLOR[overallEight];
        return obj("appColor", obj("android_statusBar", color[0], "android_background", color[1], "android_foreground", color[2]),
                "data", obj("overallValue", obj("locationName", locationName, "stationName", st.get("stationName"),
                                "updateTime", updateTime, "icon", "emoticon_eight_level_big_" + overallEight, "grade", overall,
                                "status", eightLevel ? EIGHT_STATUS[overall] : FOUR_STATUS[overall], "description", EIGHT_DESCRIPTION[overallEight]),
                        "currentValue", current, "hourlyForecast", hourly, "dailyForecast", daily,
                        "extraInformation", obj("title", List.of("업데이트 시간", "PM10 측정소 이름", "PM2.5 측정소 이름", "NO2 측정소 이름",
                                        "O3 측정소 이름", "CO 측정소 이름", "SO2 측정소 이름", "측정망 분류", "통합지수 값", "통합지수 상태"),
                                "value", extraValues, "note", "측정소에 저장된 값과 예보로 만든 자료이며 실제 대기농도와 다를 수 있습니다."),
                        "miniMap", miniMap(lat, lon)));
    }

    static Map<String, Object> miniMap(double lat, double lon) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : nearest(lat, lon).subList(0, Math.min(6, stations.size())))
            list.add(obj("latitude", s.get("latitude"), "longitude", s.get("longitude"), "stationName", s.get("stationName"),
                    "pm10Value", (int) num(s.get("pm10")), "pm25Value", (int) num(s.get("pm25"))));
        return obj("mapSetting", obj("latitude", lat, "longitude", lon, "zoomLevel", 9.0, "showNotice", false, "notice", "", "showLocationMarker", true),
                "stationList", list);
    }

    static Map<String, Object> weather(Map<String, Object> st, double lat, double lon, ZonedDateTime now) {
        ZonedDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
        LocalDate today = hour.toLocalDate();
        double t0 = num(st.get("temperature")), w0 = num(st.get("windSpeed")), h0 = num(st.get("relativeHumidity"));
        double model0 = temperatureModel(st, 0, hour.getHour());
        int windDirection = (int) num(st.get("windDirection"));
        // current condition: the stored readings
        int currentIcon = icon(st, 0, hour.getHour(), lat, lon, today);
        double pastSameHour = temperatureModel(st, -1, hour.getHour());
        Map<String, Object> current = obj("iconPhrase", phrase(currentIcon), "iconNumber", currentIcon,
                "temperature", (int) t0, "temperatureRealFeel", (int) num(st.get("temperatureRealFeel")),
                "temperature24HourDifference", (int) Math.round(t0 - pastSameHour),
                "uvIndex", (int) num(st.get("uvIndex")), "uvIndexIcon", uvIcon((int) num(st.get("uvIndex"))),
                "windDirection", windDirection, "windDirectionText", windText(windDirection),
                "relativeHumidity", (int) h0, "relativeHumidityIcon", humidityIcon((int) h0),
                "precipitationAmount", num(st.get("precipitationAmount")), "precipitationAmountIcon", precipitationIcon(num(st.get("precipitationAmount"))),
                "windSpeed", w0, "windSpeedIcon", windIcon(w0));
        // hourly: 72 hours from the current hour; the offset of the readings from the model fades over 12 hours
        Map<String, List<Object>> h = new LinkedHashMap<>();
        for (String k : new String[]{"time", "iconNumber", "iconPhrase", "temperature", "temperatureRealFeel", "uvIndexIcon", "uvIndex",
                "precipitationProbability", "precipitationProbabilityVisible", "precipitationAmount", "precipitationAmountIcon",
                "windDirection", "windDirectionText", "windSpeed", "windSpeedIcon", "relativeHumidityIcon", "relativeHumidity"})
            h.put(k, new ArrayList<>());
        for (int k = 0; k < 72; k++) {
            ZonedDateTime t = hour.plusHours(k);
            int d = (int) ChronoUnit.DAYS.between(today, t.toLocalDate());
            double fade = Math.max(0, 1 - k / 12.0);
            double temp = temperatureModel(st, d, t.getHour()) + (t0 - model0) * fade;
            double wind = round1(at(st, "dailyWind", d) + (w0 - at(st, "dailyWind", 0)) * fade);
            int humidity = clamp((int) Math.round(h0 + (model0 - temp) * 3 + (at(st, "dailySky", d) >= 40 ? 25 : 0) * (1 - fade)), 10, 100);
            int ic = icon(st, d, t.getHour(), lat, lon, t.toLocalDate());
            int rain = (int) at(st, "dailyRain", d);
            double precipitation = ic >= 40 ? round1(at(st, "dailyPrecipitation", d) / 24) : 0.0;
            int uv = k == 0 ? (int) num(st.get("uvIndex")) : uv(st, d, t.getHour() + 0.5, lat, lon, t.toLocalDate());
            h.get("time").add(t.toLocalDateTime().format(ISO));
            h.get("iconNumber").add(ic);
            h.get("iconPhrase").add(phrase(ic));
            h.get("temperature").add((int) Math.round(temp));
            h.get("temperatureRealFeel").add((int) Math.round(feelsLike(temp, wind)));
            h.get("uvIndexIcon").add(uvIcon(uv));
            h.get("uvIndex").add(uv);
            h.get("precipitationProbability").add(rain);
            h.get("precipitationProbabilityVisible").add(rain >= 20);
            h.get("precipitationAmount").add(precipitation);
            h.get("precipitationAmountIcon").add(precipitationIcon(precipitation));
            h.get("windDirection").add(windDirection);
            h.get("windDirectionText").add(windText(windDirection));
            h.get("windSpeed").add(wind);
            h.get("windSpeedIcon").add(windIcon(wind));
            h.get("relativeHumidityIcon").add(humidityIcon(humidity));
            h.get("relativeHumidity").add(humidity);
        }
        // daily: 15 days from today, with day (06-18) and night (18-06) parts
        Map<String, Object> daily = new LinkedHashMap<>();
        String[] dailyKeys = {"time", "temperatureMax", "temperatureMin", "temperatureRealFeelMax", "temperatureRealFeelMin",
                "precipitationProbabilityVisible", "iconNumber", "moonIconNumber", "sunriseTime", "sunsetTime"};
        for (String k : dailyKeys) daily.put(k, new ArrayList<>());
        Map<String, Object> day = dayPart(), night = dayPart();
        for (int d = 0; d < 15; d++) {
            LocalDate date = today.plusDays(d);
            double[] sun = sunriseSunset(date, lat, lon);
            double max = at(st, "dailyMax", d), min = at(st, "dailyMin", d), wind = at(st, "dailyWind", d);
            int rain = (int) at(st, "dailyRain", d), sky = (int) at(st, "dailySky", d);
            add(daily, "time", date.atTime(7, 0).format(ISO));
            add(daily, "temperatureMax", (int) max);
            add(daily, "temperatureMin", (int) min);
            add(daily, "temperatureRealFeelMax", (int) Math.round(feelsLike(max, wind)));
            add(daily, "temperatureRealFeelMin", (int) Math.round(feelsLike(min, wind)));
            add(daily, "precipitationProbabilityVisible", rain >= 20);
            add(daily, "iconNumber", sky);
            add(daily, "moonIconNumber", moonPhase(date));
            add(daily, "sunriseTime", clock(date, sun[0]));
            add(daily, "sunsetTime", clock(date, sun[1]));
            int uvMax = uv(st, d, (sun[0] + sun[1]) / 2, lat, lon, date);
            fillPart(day, sky, rain, uvMax, humidityAt(st, d, 14), wind, at(st, "dailyPrecipitation", d) / 2);
            fillPart(night, icon(st, d, 23, lat, lon, date), rain, 0, humidityAt(st, d, 26), round1(wind * 0.8), at(st, "dailyPrecipitation", d) / 2);
        }
        daily.put("day", day);
        daily.put("night", night);
        List<Object> titles = List.of("체감온도", "습도", "바람", "자외선", "일출", "일몰");
        double[] sunToday = sunriseSunset(today, lat, lon);
        List<Object> values = List.of(current.get("temperatureRealFeel") + "°", (int) h0 + "%", windText(windDirection) + " " + w0 + "m/s",
                String.valueOf(current.get("uvIndex")), clock(today, sunToday[0]).substring(11, 16), clock(today, sunToday[1]).substring(11, 16));
        String[] palette = weatherColor(currentIcon);
        return obj("data", obj("currentCondition", current, "hourlyForecast", h, "dailyForecast", daily,
                        "dailyHistorical", obj("yesterday", obj("temperatureMax", (int) num(st.get("yesterdayMax")), "temperatureMin", (int) num(st.get("yesterdayMin")))),
                        "extraInformation", obj("title", titles, "value", values, "note", "날씨는 가까운 관측소의 저장 값과 예보로 만든 자료입니다."),
                        "miniMap", miniMap(lat, lon)),
                "appColor", obj("darkColor", palette[0], "neutralColor", palette[1], "lightColor", palette[2]));
    }

    static Map<String, Object> dayPart() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"iconNumber", "precipitationProbability", "uvIndex", "relativeHumidity", "precipitationProbabilityVisible",
                "precipitationAmount", "windSpeed", "precipitationAmountIcon", "uvIndexIcon", "windSpeedIcon", "relativeHumidityIcon"})
            m.put(k, new ArrayList<>());
        return m;
    }

    static void fillPart(Map<String, Object> part, int icon, int rain, int uv, int humidity, double wind, double precipitation) {
        precipitation = icon >= 40 ? round1(precipitation) : 0.0;
        add(part, "iconNumber", icon);
        add(part, "precipitationProbability", rain);
        add(part, "uvIndex", uv);
        add(part, "relativeHumidity", humidity);
        add(part, "precipitationProbabilityVisible", rain >= 20);
        add(part, "precipitationAmount", precipitation);
        add(part, "windSpeed", wind);
        add(part, "precipitationAmountIcon", precipitationIcon(precipitation));
        add(part, "uvIndexIcon", uvIcon(uv));
        add(part, "windSpeedIcon", windIcon(wind));
        add(part, "relativeHumidityIcon", humidityIcon(humidity));
    }

    @SuppressWarnings("unchecked")
    static void add(Map<String, Object> m, String key, Object v) { ((List<Object>) m.get(key)).add(v); }

    // Daily minimum at 06 h, maximum at 15 h, cosine in between; day -1 is yesterday.
    static double temperatureModel(Map<String, Object> st, int d, int h) {
        if (h < 6) { d -= 1; h += 24; }
        double max = d < 0 ? num(st.get("yesterdayMax")) : at(st, "dailyMax", d), min = d < 0 ? num(st.get("yesterdayMin")) : at(st, "dailyMin", d);
        if (h <= 15) return min + (max - min) * (1 - Math.cos(Math.PI * (h - 6) / 9)) / 2;
        return max + (at(st, "dailyMin", Math.max(0, d + 1)) - max) * (1 - Math.cos(Math.PI * (h - 15) / 15)) / 2;
    }

    static int humidityAt(Map<String, Object> st, int d, int h) {
        double rh = num(st.get("relativeHumidity")) + (temperatureModel(st, 0, 15) - temperatureModel(st, d, h % 24)) * 3;
        return clamp((int) Math.round(rh + (at(st, "dailySky", d) >= 40 ? 25 : 0)), 10, 100);
    }

    // Day icons (10-12) turn into the night ones (20-22) between sunset and sunrise.
    static int icon(Map<String, Object> st, int d, int hour, double lat, double lon, LocalDate date) {
        int sky = (int) at(st, "dailySky", d);
        double[] sun = sunriseSunset(date, lat, lon);
        boolean night = hour % 24 < sun[0] || hour % 24 >= sun[1];
        return night && sky >= 10 && sky <= 12 ? sky + 10 : sky;
    }

    static int uv(Map<String, Object> st, int d, double hour, double lat, double lon, LocalDate date) {
        double[] sun = sunriseSunset(date, lat, lon);
        if (hour <= sun[0] || hour >= sun[1]) return 0;
        int sky = (int) at(st, "dailySky", d);
        double cloud = sky <= 10 ? 1 : sky == 11 ? 0.9 : sky == 12 ? 0.7 : sky == 31 ? 0.5 : sky >= 40 ? 0.25 : 0.4;
        return (int) Math.round(num(st.get("uvClearSky")) * cloud * Math.sin(Math.PI * (hour - sun[0]) / (sun[1] - sun[0])));
    }

    static String phrase(int icon) {
        switch (icon) {
            case 10: case 20: return "맑음";
            case 11: case 21: return "구름조금";
            case 12: case 22: return "구름많음";
            case 31: return "안개";
            case 32: case 35: return "바람";
            case 46: return "뇌우";
            case 47: return "비/눈";
            case 48: return "눈";
            default: return icon >= 36 ? "비" : "흐림";
        }
    }

    static String windText(int degree) {
        String[] names = {"북", "북북동", "북동", "동북동", "동", "동남동", "남동", "남남동", "남", "남남서", "남서", "서남서", "서", "서북서", "북서", "북북서"};
        return names[(int) Math.round(((degree % 360) + 360) % 360 / 22.5) % 16] + "풍";
    }

    // Wind chill (KMA) below 10 °C with wind over 1.3 m/s; otherwise the air temperature.
    static double feelsLike(double t, double windMs) {
        if (t > 10 || windMs <= 1.3) return t;
        double v = Math.pow(windMs * 3.6, 0.16);
        return 13.12 + 0.6215 * t - 11.37 * v + 0.3965 * v * t;
    }

    // Icon indexes as in UvAPI, PrecipitationAPI, WindAPI and HumidityAPI getIndexOfValueForSummary (mm, m/s).
    static String uvIcon(int uv) { return uv <= 2 ? "1" : uv <= 5 ? "2" : uv <= 7 ? "3" : "4"; }
    static String precipitationIcon(double mm) { return mm <= 0 ? "0" : mm < 5 ? "1" : mm < 10 ? "2" : mm < 20 ? "3" : "4"; }
    static String windIcon(double ms) { return ms <= 1 ? "0" : ms < 4 ? "1" : ms < 9 ? "2" : ms < 14 ? "3" : "4"; }
    static String humidityIcon(int rh) { return rh == 0 ? "00" : rh <= 10 ? "10" : String.valueOf(Math.min(100, (rh + 9) / 10 * 10)); }

    static String[] weatherColor(int icon) {
        if (icon <= 12) return new String[]{"#1565C0", "#42A5F5", "#90CAF9"};
        if (icon <= 22) return new String[]{"#1A237E", "#3949AB", "#7986CB"};
        if (icon <= 31) return new String[]{"#455A64", "#78909C", "#B0BEC5"};
        return new String[]{"#37474F", "#607D8B", "#90A4AE"};
    }

    // NOAA solar position; returns sunrise and sunset as hours of Korean time.
    static double[] sunriseSunset(LocalDate date, double lat, double lon) {
        double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1 + 0.5);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g) + 0.000907 * Math.sin(2 * g)
                - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double latR = Math.toRadians(lat);
        double ha = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(90.833)) / (Math.cos(latR) * Math.cos(decl)) - Math.tan(latR) * Math.tan(decl)));
        double offset = SEOUL.getRules().getOffset(date.atStartOfDay(SEOUL).toInstant()).getTotalSeconds() / 60.0;
        return new double[]{(720 - 4 * (lon + ha) - eqTime + offset) / 60, (720 - 4 * (lon - ha) - eqTime + offset) / 60};
    }

    static String clock(LocalDate date, double hours) {
        return date.atStartOfDay().plusMinutes(Math.round(hours * 60)).format(ISO);
    }

    // Moon age from the new moon of 2000-01-06 18:14 UTC; codes as in MoonAPI.
    static String moonPhase(LocalDate date) {
        double days = Duration.between(Instant.parse("2000-01-06T18:14:00Z"), date.atTime(21, 0).atZone(SEOUL).toInstant()).toMinutes() / 1440.0;
        double age = ((days % 29.530588853) + 29.530588853) % 29.530588853;
        String[] codes = {"new", "wxc", "first", "wxg", "full", "wng", "last", "wnc", "new"};
        return codes[(int) Math.floor((age + 29.530588853 / 16) / (29.530588853 / 8))];
    }

    // ---- grades -------------------------------------------------------------------------------

    // First level whose bound holds the value (bounds inclusive, as InitializedAirQualityData.findLevelByValue); 0 = unknown.
    static int grade(double[][] table, int pollutant, double value) {
        if (value < 0 || Double.isNaN(value)) return 0;
        double[] bounds = table[pollutant];
        for (int i = 0; i < bounds.length; i++) if (value <= bounds[i]) return i + 1;
        return bounds.length + 1;
    }

    static int cai(double[] v) {
        int best = 0;
        for (int i = 0; i < 6; i++) {
            double low = 0;
            for (int b = 0; b < 4; b++) {
                double top = CAI_TOP[i][b];
                if (v[i] <= top || b == 3) {
                    double index = CAI_INDEX[b] + (CAI_INDEX[b + 1] - CAI_INDEX[b]) * (Math.min(v[i], top) - low) / (top - low);
                    best = Math.max(best, (int) Math.round(index));
                    break;
                }
                low = top;
            }
        }
        return best;
    }

    static String value(int pollutant, double v) {
        return pollutant < 2 ? (int) Math.round(v) + " ㎍/㎥" : (pollutant == 4 ? String.format("%.1f", v) : String.format("%.3f", v)) + " ppm";
    }

    // ---- map data, forecast-image info, place search ------------------------------------------

    static Map<String, Object> mapData() {
        ZonedDateTime hour = ZonedDateTime.now(SEOUL).truncatedTo(ChronoUnit.HOURS);
        Map<String, Object> entries = new LinkedHashMap<>();
        for (Map<String, Object> s : stations) {
            double[] v = new double[6];
            for (int i = 0; i < 6; i++) v[i] = num(s.get(KEYS[i]));
            Map<String, Object> e = obj("stationName", s.get("stationName"), "address", s.get("address"), "mangName", s.get("mangName"),
                    "latitude", s.get("latitude"), "longitude", s.get("longitude"), "dataTime", hour.format(UPDATE));
            for (int i = 0; i < 6; i++) e.put(KEYS[i] + "Value", i < 2 ? String.valueOf((int) Math.round(v[i])) : value(i, v[i]).replace(" ppm", ""));
            String[] names = {"overall", "pm10", "pm25", "no2", "o3", "co", "so2"};
            for (int n = 0; n < 7; n++) {
                int koreaFour = n == 0 ? Math.max(grade(KOREA_FOUR, 0, v[0]), grade(KOREA_FOUR, 1, v[1])) : grade(KOREA_FOUR, n - 1, v[n - 1]);
                int whoFour = n == 0 ? Math.max(grade(WHO_FOUR, 0, v[0]), grade(WHO_FOUR, 1, v[1])) : grade(WHO_FOUR, n - 1, v[n - 1]);
                int whoEight = n == 0 ? Math.max(grade(WHO_EIGHT, 0, v[0]), grade(WHO_EIGHT, 1, v[1])) : grade(WHO_EIGHT, n - 1, v[n - 1]);
                e.put(names[n] + "Grade_koreaStandard_fourLevel", koreaFour);
                e.put(names[n] + "Grade_koreaStandard_eightLevel", FOUR_AS_EIGHT[koreaFour]);
                e.put(names[n] + "Grade_whoStandard_fourLevel", whoFour);
                e.put(names[n] + "Grade_whoStandard_eightLevel", whoEight);
            }
            entries.put(s.get("latitude") + "_" + s.get("longitude"), e);
        }
        return obj("data_info", obj("updateTime", hour.format(UPDATE)), "data", entries);
    }

    // Transport encoding undone by the app's DecryptionInterceptor: gzip, then the bytes reversed.
    static byte[] reversedGzip(byte[] plain) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) { gzip.write(plain); } catch (IOException e) { throw new IllegalStateException(e); }
        byte[] b = bytes.toByteArray();
        for (int i = 0, j = b.length - 1; i < j; i++, j--) { byte t = b[i]; b[i] = b[j]; b[j] = t; }
        return b;
    }

    // One forecast frame per hour from the current hour to the end of tomorrow; lastIndex is their count.
    static Map<String, Object> forecastImageInfo() {
        return obj("lastIndex", 48 - ZonedDateTime.now(SEOUL).getHour());
    }

    static Map<String, Object> searchPlace(String phrase) {
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> s : stations) {
            String name = s.get("address") + " (" + s.get("stationName") + ")";
            if (!phrase.isBlank() && name.contains(phrase.trim()))
                result.add(obj("name", name, "latitude", String.valueOf(s.get("latitude")), "longitude", String.valueOf(s.get("longitude"))));
        }
        return obj("result", result);
    }

    // ---- helpers ------------------------------------------------------------------------------

    static List<Map<String, Object>> nearest(double lat, double lon) {
        List<Map<String, Object>> list = new ArrayList<>(stations);
        list.sort(Comparator.comparingDouble(s -> distanceKm(lat, lon, num(s.get("latitude")), num(s.get("longitude")))));
        return list;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double at(Map<String, Object> st, String key, int d) {
        List<?> list = (List<?>) st.get(key);
        return num(list.get(Math.max(0, Math.min(d, list.size() - 1))));
    }

    static double num(Object o) { return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o)); }
    static String str(Object o, String fallback) { return o instanceof String && !((String) o).isBlank() ? (String) o : fallback; }
    static int clamp(int v, int lo, int hi) { return Math.max(lo, Math.min(hi, v)); }
    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // Minimal JSON reader and writer (objects, arrays, strings, numbers, booleans, null).
    static final class Json {
        final String s;
        int i;

        Json(String s) { this.s = s; }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++; skip();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    skip(); String k = string(); skip(); expect(':'); m.put(k, value()); skip();
                    if (s.charAt(i++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++; skip();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value()); skip();
                    if (s.charAt(i++) == ']') return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return true; }
            if (s.startsWith("false", i)) { i += 5; return false; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw new IllegalArgumentException("unexpected '" + c + "' at " + start);
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        void skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        void expect(char c) {
            if (s.charAt(i) != c) throw new IllegalArgumentException("expected '" + c + "' at " + i);
            i++;
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(o, b);
            return b.toString();
        }

        static void write(Object o, StringBuilder b) {
            if (o == null) b.append("null");
            else if (o instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                for (int i = 0; i < ((List<?>) o).size(); i++) {
                    if (i > 0) b.append(',');
                    write(((List<?>) o).get(i), b);
                }
                b.append(']');
            } else if (o instanceof String) {
                b.append('"');
                for (char c : ((String) o).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else b.append(o);
        }
    }
}
