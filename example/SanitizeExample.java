/*
 * Masks the first command-line argument, using the remaining arguments as keywords, and prints the
 * result.
 */
import java.util.List;

import com.ui.masking.SensitiveDataMasker;

// Usage: SanitizeExample MESSAGE [KEYWORD ...]
public class SanitizeExample {
    public static void main(String[] args) {
        List<String> keywords = List.of(args).subList(1, args.length);
        System.out.println(new SensitiveDataMasker(() -> keywords).sanitize(args[0]));
    }
}
