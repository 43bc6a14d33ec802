// Part of the stand-in for the doctor API server, which can't be had: the dictionaries (option lists by code) and
// the disease tree, shared by the record screens.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static apiserver.ApiServer.ok;

/**
 * "dictionaries" maps a dictionary code to its entries (DictionaryBean / CommDictionaryData keys:
 * dictionaryContentCode, dictionaryContentName, ...); a reply fills in each entry's dictionaryCode, which the app
 * reads to tell the lists apart. An unknown code has no entries. "diseaseTree" is the disease tree as DiseaseTreeBean
 * parses it: first-level diseases (diseaseCode, diseaseName) each with its "secondLevelDiseaseList".
 */
public class DictionaryRoutes {

    public static void register(ApiServer s) {
        // GET_DICTIONARY_LIST, GET_SELECT_OPTION and GET_DICTIONARYINFO_SYMPTOM: "dictionaryCode" in the body.
        s.route("/api/dictionaryInfo/list", r -> {
            String code = r.param("dictionaryCode");
            JsonElement stored = r.store.object("dictionaries").get(code);
            JsonArray rows = new JsonArray();
            for (JsonElement e : stored != null && stored.isJsonArray() ? stored.getAsJsonArray() : new JsonArray()) {
                JsonObject row = Store.view(e.getAsJsonObject());
                row.addProperty("dictionaryCode", code);
                rows.add(row);
            }
            return ok(rows);
        });
        s.route("/app/member/diseaseInfo/getDiseaseTree", r -> ok(r.store.array("diseaseTree").deepCopy()));
    }
}
