/*
 * Builds fixed sample data for the doctor screens, as new beans and lists built from hard-coded
 * values. Every method is static and stands alone, and no state passes between them apart from the
 * constant fields. Each call allocates new containers, so a caller may add to or remove from a
 * returned list without affecting later calls. Most lists come from loops that vary names and ids
 * by the loop index, and the message entries also take values from CommonUtils. The extramural
 * details method is the most involved: it assembles body status, evaluation, sport, diet and
 * medicine data, and stores the body status and medicine lists on the returned bean as Gson JSON
 * strings.
 */
package com.talvalix.health.doctor.ui.data;

import com.google.gson.Gson;
import com.talvalix.health.doctor.ui.account.bean.LoginBean;
import com.talvalix.health.doctor.ui.education.bean.DetailsDoctorBean;
import com.talvalix.health.doctor.ui.education.bean.DiseaseBean;
import com.talvalix.health.doctor.ui.education.bean.DoctorBean;
import com.talvalix.health.doctor.ui.education.bean.EduListBean;
import com.talvalix.health.doctor.ui.education.bean.PicTextDetailsArticleBean;
import com.talvalix.health.doctor.ui.education.bean.PicTextDetailsBean;
import com.talvalix.health.doctor.ui.message.bean.MsgBean;
import com.talvalix.health.doctor.ui.message.bean.MsgSction;
import com.talvalix.health.doctor.ui.message.bean.MsgSectionBean;
import com.talvalix.health.doctor.ui.patients.bean.BloodPressureVo;
import com.talvalix.health.doctor.ui.patients.bean.BloodSugarVo;
import com.talvalix.health.doctor.ui.patients.bean.BsTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.MemberBean;
import com.talvalix.health.doctor.ui.patients.bean.MemberDiseaseVos;
import com.talvalix.health.doctor.ui.patients.bean.MemberStatisticsBean;
import com.talvalix.health.doctor.ui.patients.bean.PatientBean;
import com.talvalix.health.doctor.ui.patients.bean.TemperatureVo;
import com.talvalix.health.doctor.ui.patients.bean.extramural.BreakFastJsonBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.DietImgBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.DinnerJsonBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyBasicBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyBasicBodyStatusBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyDietBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyEvaluateBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyMedicineBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyMedicineDisrespectBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailyMedicineRespectBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralDailySportBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.LunchJsonBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.MemberDailyMedicineVo;
import com.talvalix.health.doctor.ui.patients.bean.extramural.UseListBean;
import com.talvalix.health.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods, and the private constructor below keeps it from being
 * instantiated.
 */
public class DataServer {

    private static final String DEMO_USER_B = "demo_user_two";
    private static final String AVATAR_LINK = "https://avatars.example/u/1000001?v=3&s=460";

    private DataServer() {
    }

    /**
     * 获取对话列表
     */
    public static List<MsgSction> getMsgNotList() {

        // Each group begins with an entry built from true and a date string, followed by three
        // entries that wrap a MsgSectionBean. Two such groups give eight entries in all, and the
        // later groups depend on this order being kept.
        List<MsgSction> list = new ArrayList<>();
        // The header dates are fixed literals, while the entries under them take their two date
        // values from CommonUtils at call time.
        list.add(new MsgSction(true, "2020-01-02"));
        list.add(new MsgSction(new MsgSectionBean("1", "1001", "1", "日常沟通", "患者【张三】上传了每日一诊", "", "b827e859092e41ef9f7e45cb367fdae2", CommonUtils.getCurDayDate(), CommonUtils.getCurDay())));
        list.add(new MsgSction(new MsgSectionBean("2", "1002", "2", "院外数据", "患者【里斯本】上传了院外数据", "", "b827e859092e41ef9f7e45cb367fdae2", CommonUtils.getCurDayDate(), CommonUtils.getCurDay())));
        list.add(new MsgSction(new MsgSectionBean("3", "1003", "1", "日常沟通", "患者【张三】上传了每日一诊", "", "b827e859092e41ef9f7e45cb367fdae2", CommonUtils.getCurDayDate(), CommonUtils.getCurDay())));

        list.add(new MsgSction(true, "2020-01-04"));
        list.add(new MsgSction(new MsgSectionBean("4", "1001", "1", "日常沟通", "患者【张三】上传了每日一诊", "", "b827e859092e41ef9f7e45cb367fdae2", CommonUtils.getCurDayDate(), CommonUtils.getCurDay())));
        list.add(new MsgSction(new MsgSectionBean("5", "1002", "2", "院外数据", "患者【里斯本】上传了院外数据", "", "b827e859092e41ef9f7e45cb367fdae2", CommonUtils.getCurDayDate(), CommonUtils.getCurDay())));
        list.add(new MsgSction(new MsgSectionBean("6", "1003", "1", "日常沟通", "患者【张三】上传了每日一诊", "", "b827e859092e41ef9f7e45cb367fdae2", CommonUtils.getCurDayDate(), CommonUtils.getCurDay())));
        return list;
    }

    /**
     * 获取对话列表
     */
    public static List<MsgBean> getMsgList() {

        List<MsgBean> list = new ArrayList<>();
        // The ten messages are split by index: i = 0 and 1 get type "1" and date "2020-02-01", 2–3
        // get "2020-02-02", 4–6 get "2020-02-03", 7–8 get "2020-02-04", and 9 falls to the final
        // branch with "2020-02-05". Ids are the index text, and the second field is "100" joined
        // to the index, so i = 9 gives "9" and "1009".
        for (int i = 0; i < 10; i++) {
            if (i == 0 || i == 1) {
                list.add(new MsgBean(i + "", "100" + i, "1", "日常沟通", "患者【张三】上传了每日一诊", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-01", CommonUtils.getCurDay()));
            } else if (i == 2 || i == 3) {
                list.add(new MsgBean(i + "", "100" + i, "2", "日常沟通", "患者【李四】上传了院外管理", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-02", CommonUtils.getCurDay()));
            } else if (i == 4 || i == 5 || i == 6) {
                list.add(new MsgBean(i + "", "100" + i, "2", "日常沟通", "患者【王五】上传了院外管理", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-03", CommonUtils.getCurDay()));
            } else if (i == 7 || i == 8) {
                list.add(new MsgBean(i + "", "100" + i, "2", "日常沟通", "患者【赵六】上传了院外管理", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-04", CommonUtils.getCurDay()));
            } else {
                list.add(new MsgBean(i + "", "100" + i, "2", "日常沟通", "患者【合十】上传了院外管理", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-05", CommonUtils.getCurDay()));

            }


        }

        return list;
    }

    /**
     * 获取更多的对话列表
     */
    public static List<MsgBean> getMsgListLoadMore() {

        // Only i = 0 gets type "1", and the other nine get type "2", with dates running from
        // "2020-02-05" to "2020-02-07". The id strings "0"–"9" and "1000"–"1009" are the same ones
        // getMsgList produces, so a list holding both pages contains each id twice.
        List<MsgBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            if (i == 0) {
                list.add(new MsgBean(i + "", "100" + i, "1", "日常沟通", "患者【张三】上传了每日一诊", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-05", CommonUtils.getCurDay()));
            } else if (i == 1 || i == 2 || i == 3) {
                list.add(new MsgBean(i + "", "100" + i, "2", "日常沟通", "患者【李四】上传了院外管理", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-06", CommonUtils.getCurDay()));
            } else if (i == 4 || i == 5 || i == 6) {
                list.add(new MsgBean(i + "", "100" + i, "2", "日常沟通", "患者【王五】上传了院外管理", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-06", CommonUtils.getCurDay()));
            } else if (i == 7 || i == 8 || i == 9) {
                list.add(new MsgBean(i + "", "100" + i, "2", "日常沟通", "患者【赵六】上传了院外管理", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-07", CommonUtils.getCurDay()));
            } else {
                list.add(new MsgBean(i + "", "100" + i, "2", "日常沟通", "患者【合十】上传了院外管理", "", "b827e859092e41ef9f7e45cb367fdae2", "2020-02-08", CommonUtils.getCurDay()));

            }


        }

        return list;
    }


    private static final String DEMO_USER_A = "demo_user_one";

    /**
     * 获取指定的医生信息
     */
    public static LoginBean getDoctorInfo() {
        // Only the user number is set. Every other field keeps whatever default LoginBean gives
        // it.
        LoginBean data = new LoginBean();
        data.setUserNo("1");
        return data;
    }


    /**
     * 获取指定的会员信息
     */
    public static MemberStatisticsBean getMemberStatisticsInfo() {
        // The counts are passed as strings, not numbers, so a caller doing arithmetic on them must
        // parse them first.
        MemberStatisticsBean data = new MemberStatisticsBean();
        data.setTotalMemberCount("106");
        data.setBodyAbnormalMemberCount("55");
        data.setTemperatureAbnormalMemberCount("89");
        return data;
    }


    /**
     * 获取会员列表的bean
     */
    public static List<MemberBean> getMemberListBean() {
        List<MemberBean> list = new ArrayList<>();

        // The same five-entry disease list instance is handed to every member built below, so
        // changing it through one member changes it for all of them.
        List<MemberDiseaseVos> diseaseVos = new ArrayList<>();
        diseaseVos.add(new MemberDiseaseVos("001", "高血压"));
        diseaseVos.add(new MemberDiseaseVos("002", "高血脂"));
        diseaseVos.add(new MemberDiseaseVos("003", "糖尿病"));
        diseaseVos.add(new MemberDiseaseVos("004", "心脑血管"));
        diseaseVos.add(new MemberDiseaseVos("005", "小儿麻痹"));

        // Fourteen members come from index parity and divisibility. Even i (0, 2, …, 12) yields
        // seven entries from the first branch, and odd i divisible by 3 (3 and 9) takes the second
        // branch. The remaining odd values (1, 5, 7, 11, 13) take the last branch, and each name
        // gets its index appended, e.g. i = 7 gives "高小琴7".
        for (int i = 0; i < 14; i++) {
            if (i % 2 == 0) {
                list.add(new MemberBean("赵东来" + i, "100", "9", "32", "man", "0", diseaseVos, new TemperatureVo("36.9", "-1", "1", "3天前")
                        , new BloodPressureVo("120", "1", "40", "0", "0", "1", "五个月前"),
                        new BloodSugarVo("4.4", "-1", "0", "昨天", "9", "1", "1", "上礼拜", "7.7", "-1", "1", "2天前", "12.9", "1", "0", "5小时前")));
            } else {
                if (i % 3 == 0) {
                    list.add(new MemberBean("侯亮平" + i, "100", "1", "25", "man", "0", diseaseVos, new TemperatureVo("34", "-1", "1", "3天前")
                            , new BloodPressureVo("160", "0", "90", "1", "-1", "1", "1个月前"),
                            new BloodSugarVo("5", "-1", "0", "昨天", "8.7", "1", "1", "8个小时前", "7", "-1", "1", "2天前", "5", "1", "0", "2小时前")));
                } else if (i % 4 == 0) {
                    // This entry uses the no-argument temperature, blood pressure and blood sugar
                    // constructors, so its vitals keep those classes' defaults.
                    list.add(new MemberBean("沙瑞金" + i, "100", "9", "44", "man", "0", diseaseVos, new TemperatureVo(), new BloodPressureVo(), new BloodSugarVo()));
                } else {
                    list.add(new MemberBean("高小琴" + i, "100", "9", "31", "woman", "0", diseaseVos, new TemperatureVo("35.1", "1", "1", "8天前")
                            , new BloodPressureVo("90", "0", "60", "0", "-1", "1", "大前天"),
                            new BloodSugarVo("5.1", "-1", "0", "昨天", "4.8", "1", "1", "上礼拜", "7.6", "-1", "1", "半年前", "12", "0", "1", "16小时前")));
                }
            }
        }
        return list;
    }


    public static List<DoctorBean> getDoctorBeans() {
        List<DoctorBean> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // The index appears three times: as the name suffix and as both string arguments, so i
            // = 5 gives ("示例医生5", "5", "5").
            list.add(new DoctorBean("示例医生" + i, i + "", i + ""));
        }
        return list;
    }

    //获取常见疾病
    public static List<DiseaseBean> getDisease() {
        List<DiseaseBean> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // All twelve diseases start with the flag false and differ only in the appended index.
            list.add(new DiseaseBean("高血压" + i, false));
        }
        return list;
    }

    /**
     * 健康学堂列表
     */
    public static List<EduListBean> getEduList() {
        List<EduListBean> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Ids are "100" joined to the index, so the last two entries are "10010" and "10011",
            // not "1010" and "1011". All other fields are the same for the twelve entries.
            list.add(new EduListBean("100" + i,
                    "战“疫”以来第四次考察，习近平首先关注这件大事",
                    "3月29日，习近平赴浙江考察调研。这是疫情防控阻击战打响以来总书记第四次考察调研。当前，国内外疫情防控和经济形势正在发生新的重大变化。作为中国干在实处、走在前列的重要省份，总书记到浙江会考察哪些地方、关注哪些议题、释放哪些信息，备受瞩目。",
                    "111", "https://n.sinaimg.cn/news/crawl/4/w550h254/20200330/31c3-irpunah3164642.jpg",
                    "", "1", "图文", "0", "", ""));
        }
        return list;
    }

    /**
     * 健康学堂图文详情
     */
    public static PicTextDetailsBean getEduPicTextDetails() {
        ArrayList<DetailsDoctorBean> doctorBeans = new ArrayList<>();
        ArrayList<PicTextDetailsArticleBean> articleBeans = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            new DetailsDoctorBean();
        }


        // Both list arguments are passed as created above, so the returned bean holds empty doctor
        // and article lists.
        return new PicTextDetailsBean("100",
                "战“疫”以来第四次考察，习近平首先关注这件大事",
                "3月29日，习近平赴浙江考察调研。这是疫情防控阻击战打响以来总书记第四次考察调研。当前，国内外疫情防控和经济形势正在发生新的重大变化。作为中国干在实处、走在前列的重要省份，总书记到浙江会考察哪些地方、关注哪些议题、释放哪些信息，备受瞩目。",
                "1214", "1", "图文", "置顶，最美", "", "", "", "https://n.sinaimg.cn/news/crawl/4/w550h254/20200330/31c3-irpunah3164642.jpg",

                doctorBeans,
                articleBeans);
    }


    //获取指定的患者信息
    public static PatientBean getPatientBean() {
        // Uses the twelve-argument PatientBean constructor, with every value passed as a string.
        PatientBean bean = new PatientBean("100",
                "示例患者",
                "24",
                "man",
                "超级vip",
                "9",
                "110114120",
                "已婚男士",
                "博士后",
                "脑力|体力劳动者",
                "昨天开始",
                "世界末日");
        return bean;
    }

    public static PatientBean getPatientBean_wht() {
        // Uses the shorter five-argument PatientBean constructor, so the fields the long
        // constructor fills are left to that constructor's defaults.
        PatientBean bean = new PatientBean("78", "190", "29", "6个月钱", "昨天");
        return bean;
    }

    //获取诊断疾病
    public static List<String> getMemberDiagnosedDisease() {
        //获取常见疾病
        List<String> sl = new ArrayList<>();
        // The list is new on each call and holds five diagnosis names in a fixed order.
        sl.add("高血压");
        sl.add("高血脂");
        sl.add("糖尿病");
        sl.add("心脑血管");
        sl.add("中风");
        return sl;
    }

    //获取血糖趋势图的数据
    public static List<BsTrendBean> getBsTrendBeans() {
        List<BsTrendBean> list = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            // All twelve points carry the same date and values, so any trend drawn from them is
            // flat.
            list.add(new BsTrendBean("2020-12-23", "4", "5", "6.6", "15"));
        }
        return list;
    }


    /**
     * 院外数据的详情
     */
    public static ExtramuralBean getDietDatilsBean() {


        List<ExtramuralDailyBasicBodyStatusBean> basicBodyStatusBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Ids come from "110" joined to the index, giving "1100" to "1104", with matching
            // labels "早餐0" to "早餐4".
            basicBodyStatusBeans.add(new ExtramuralDailyBasicBodyStatusBean("110" + i, "早餐" + i));
        }

        //evaluate
        ExtramuralDailyEvaluateBean dailyEvaluateBean = new ExtramuralDailyEvaluateBean("运动挺好",
                "吃听好", "000", "偏高", "用药评价", "其他评价");


        List<ExtramuralDailySportBean> dailySportBeans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // The first argument is the literal "i", not the index, so every sport entry has the
            // same first value. The date strings run from "2020_04-00" to "2020_04-04".
            dailySportBeans.add(new ExtramuralDailySportBean("i", "球" + i, "i" + i, "2020_04-0" + i, "0", "1"));
        }

        //饮食
        List<DietImgBean> breakfastBeans = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // The six image entries differ only in their last argument, the index as text.
            breakfastBeans.add(new DietImgBean("1", "1", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1585741221850&di=3a4c90c918688f904d159ede5ea67573&imgtype=0&src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F5f1e5e4c0baad4cdd48cfefe445d6320.jpeg", i + ""));
        }


        ExtramuralDailyDietBean diet = new ExtramuralDailyDietBean();
        BreakFastJsonBean breakFastJsonBean = new BreakFastJsonBean("1", "2斤", "2", "3kg", "3", "8吨", "4", "45框", "5", "9桶", "6", "4框");
        diet.setBreakfastJson(breakFastJsonBean);
        diet.setBreakfastCalories("2345");
        diet.setBreakfastImageFiles(breakfastBeans);
        LunchJsonBean lunchJsonBea = new LunchJsonBean("1", "2斤", "2", "3kg", "3", "8吨", "4", "45框", "5", "9桶", "6", "4框");
        diet.setLunchJson(lunchJsonBea);
        diet.setLunchCalories("3456");
        // Lunch and dinner receive the same list instance as breakfast, so a change to one meal's
        // images shows in all three.
        diet.setLunchImageFiles(breakfastBeans);
        DinnerJsonBean dinnerJsonBean = new DinnerJsonBean("1", "2斤", "2", "3kg", "3", "8吨", "4", "45框", "5", "9桶", "6", "4框");
        diet.setDinnerJson(dinnerJsonBean);
        diet.setDinnerCalories("908");
        diet.setDinnerImageFiles(breakfastBeans);
        diet.setDietCalories("1200");


        //dailyMedicine
        //useList
        List<UseListBean> useLists = new ArrayList<>();
        List<ExtramuralDailyMedicineDisrespectBean> disrespectBeans = new ArrayList<>();
        List<ExtramuralDailyMedicineRespectBean> respectBeans = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            // Each of the four use entries pairs a label with its index. This single list instance
            // is then shared by every medicine entry built below.
            useLists.add(new UseListBean("早餐" + i, i + ""));
        }

        //用药建议未采信
        for (int i = 0; i < 5; i++) {
            // All five entries have identical values and share the one useLists instance.
            disrespectBeans.add(new ExtramuralDailyMedicineDisrespectBean("抗高血压药", "1", "1", "针剂", "1", "卡托普利片-KTPLP", "MT-20190816104405-9096", "片", "M-20190816104405-1603", useLists));
        }

        //用药建议采信
        for (int i = 0; i < 6; i++) {
            // The six entries are identical apart from their position.
            respectBeans.add(new ExtramuralDailyMedicineRespectBean("抗高血压药222", "1", "1", "桶剂", "1", "安神片", "kfhkdshfk", "大个丸", "fdlkfm", "1", useLists));
        }

        ExtramuralDailyMedicineBean dailyMedicine = new ExtramuralDailyMedicineBean();
        dailyMedicine.setDisrespectAdviceOralMedicationJson(disrespectBeans);
        dailyMedicine.setRespectAdviceOralMedicationJson(respectBeans);
        ExtramuralBean bean = new ExtramuralBean();

        bean.setMemberDailyEvaluateVo(dailyEvaluateBean);
        bean.setMemberDailySportVos(dailySportBeans);
        // Body status and medicine are held as the JSON text that ExtramuralDetailsActivity parses.
        Gson gson = new Gson();
        ExtramuralDailyBasicBean basic = new ExtramuralDailyBasicBean();
        // Gson turns the five body status beans into a JSON array string in list order. That
        // string, not the list, is what the basic bean carries.
        basic.setBodyStatusJson(gson.toJson(basicBodyStatusBeans));
        bean.setMemberDailyBasicVo(basic);
        // Both medicine lists are serialized the same way, and the disrespect list goes first as
        // the first constructor argument. Swapping the two arguments would swap the two groups for
        // whatever reads them.
        bean.setMemberDailyMedicineVo(new MemberDailyMedicineVo(gson.toJson(disrespectBeans), gson.toJson(respectBeans)));

        return bean;
    }

    //获取下拉框列表
    public static List<DictionaryBean> getDictionaryList() {
        // Four code and label pairs, with codes rising in steps of 100 from "100" to "400", in the
        // order a dropdown would list them.
        List<DictionaryBean> beans = new ArrayList<>();
        beans.add(new DictionaryBean("100", "偏低"));
        beans.add(new DictionaryBean("200", "还行"));
        beans.add(new DictionaryBean("300", "够呛了"));
        beans.add(new DictionaryBean("400", "偏高"));
        return beans;
    }
}
