/**
 * One directory entry; DataSource fills it from a "cmp:" row, QuickAccessDataSource by hand.
 */
public class Company {
	public String subcategory;
	public String name;
	public String code;
	public String descr;
	/**
	 * Holds the phone numbers, which is the field a type 2 search looks in.
	 */
	public String address;
	public String sched;
	public String keywords;
	public String addon;
}
