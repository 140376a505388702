package garvidor.companyapp.training.Component;

/**
 * Formats prices: thousands separated by commas, and Latin digits shown as Persian ones.
 */
public class Number_Formater_Aln {

    /**
     * "1250000" gives "1,250,000". Text that is not a whole number comes back as it is.
     */
    public String GetMoneyFormat(String price) {
        if (price == null)
            return "";
        try {
            return String.format(java.util.Locale.US, "%,d", Long.parseLong(price.trim()));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public String replaceEngToArb(String text) {
        if (text == null)
            return "";
        char[] persian = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};
        StringBuilder result = new StringBuilder();
        for (char c : text.toCharArray()) {
            result.append(c >= '0' && c <= '9' ? persian[c - '0'] : c);
        }
        return result.toString();
    }
}
