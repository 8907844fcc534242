/**
 * Decides whether a company matches a search query. The type says which field is searched:
 * 0 - by name (Company.name), 1 - by keywords (Company.keywords), 2 - by phone number
 * (Company.address, which holds the phones). The field must contain the query, case ignored;
 * any other type matches nothing.
 */
public class SearchEngine {

public boolean match(Company comp, String str, int type) {
String field;

	if (type==0) field=comp.name;
	else if (type==1) field=comp.keywords;
	else if (type==2) field=comp.address;
	else return false;

// A null field throws NullPointerException. An empty query matches every non-null field, because
// indexOf("") returns 0.
return field.toLowerCase().indexOf(str.toLowerCase())>=0;
}
}
