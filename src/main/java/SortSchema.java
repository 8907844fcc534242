import java.util.Vector;

/**
 * Sorts the lists that the data sources hand out: companies by name, the alphabet index by letter.
 */
public class SortSchema {

/**
 * Sorts inRV in place, so the caller's Vector is reordered; the returned Vector is the argument
 * itself.
 */
public Vector sortCompanies(Vector inRV) {
	return sortVector(inRV);
}

public Vector sortABCList(Vector inRV) {
	return sortVector(inRV);
}

// Exchange sort in ascending String.compareTo order of each element's key.
private Vector sortVector(Vector inRV) {
	// An empty or one-element Vector makes this loop run zero times.
	for (int i=0; i<inRV.size()-1; i++){
		for (int j=i+1; j<inRV.size(); j++){
			if (key(inRV.elementAt(j)).compareTo(key(inRV.elementAt(i)))<0) {
				Object r=inRV.elementAt(i);
				inRV.setElementAt(inRV.elementAt(j), i);
				inRV.setElementAt(r, j);
			}
		}
	}

return inRV;
}

// A company sorts by its name, an index entry by itself.
private String key(Object o) {
	if (o instanceof Company) return ((Company)o).name;
	// Any element that is neither a Company nor a String throws ClassCastException.
	return (String)o;
}
}
