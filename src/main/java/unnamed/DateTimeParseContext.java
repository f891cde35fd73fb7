/*
 * Holds the changing state of one date-time parse: settings copied from a formatter (locale,
 * decimal style, chronology, zone, case sensitivity, strictness) and a stack of ParsedFields
 * snapshots. Parsers write field values, the zone and the leap-second flag into the top snapshot
 * through currentParsed. startOptional pushes a copy so an optional section can be tried, and
 * endOptional then keeps or throws away that copy. When parsing ends, toResolved merges the top
 * snapshot with the context's chronology and zone fallbacks into a ResolvedFields. Each
 * constructor pushes one empty snapshot, so currentParsed works right after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DateTimeParseContext {
    public boolean caseSensitive;
    public DecimalStyle decimalStyle;
    public ChronologyBase chronology;
    public Locale locale;
    /**
     * Stack of snapshots whose last element is the one being written; currentParsed fails if it is
     * ever emptied.
     */
    public final ArrayList parsedStates;
    public boolean strict;
    public ZoneId zone;

    /**
     * Snapshot of the values parsed so far, each stored as a Long keyed by field; being an inner
     * class lets toResolved read the enclosing context.
     */
    public final class ParsedFields extends TemporalAccessorBase {
        public ChronologyBase chronology;
        public final Map fieldValues;
        public boolean leapSecond;
        public ResolverStyle resolverStyle;
        public ZoneId zone;

        /**
         * Starts with no chronology or zone, an empty field map and SMART resolver style.
         */
        public ParsedFields() {
            this.chronology = null;
            this.zone = null;
            this.fieldValues = new HashMap();
            this.resolverStyle = ResolverStyle.SMART;
        }

        /**
         * Narrows the stored Long with toIntExact, so a value outside int range fails there; a
         * field never parsed throws ApiException instead of returning a default.
         */
        @Override
        public int get(DateTimeField field) {
            if (this.fieldValues.containsKey(field)) {
                return ComparisonUtil.toIntExact((Long) this.fieldValues.get(field));
            }
            throw new ApiException("Unsupported field: " + field);
        }

        @Override
        public long getLong(DateTimeField field) {
            if (this.fieldValues.containsKey(field)) {
                return ((Long) this.fieldValues.get(field)).longValue();
            }
            throw new ApiException("Unsupported field: " + field);
        }

        @Override
        public boolean isSupported(DateTimeField field) {
            return this.fieldValues.containsKey(field);
        }

        @Override
        public Object query(Resolver resolver) {
            if (resolver == TemporalQueries.chronology()) {
                return this.chronology;
            }
            if (resolver == TemporalQueries.zone() || resolver == TemporalQueries.zoneId()) {
                return this.zone;
            }
            return super.query(resolver);
        }

        @Override
        public String toString() {
            return this.fieldValues.toString() + "," + this.chronology + "," + this.zone;
        }

        /**
         * The field map is copied into the new snapshot's own HashMap, so later writes to the copy
         * leave this one untouched; resolverStyle is not copied and starts as SMART.
         */
        public ParsedFields copy() {
            ParsedFields parsedFields = new ParsedFields();
            parsedFields.chronology = this.chronology;
            parsedFields.zone = this.zone;
            parsedFields.fieldValues.putAll(this.fieldValues);
            parsedFields.leapSecond = this.leapSecond;
            return parsedFields;
        }

        /**
         * The chronology comes from getEffectiveChronology, which reads the context's current
         * snapshot rather than this one; the zone falls back to the context's zone when this
         * snapshot has none.
         */
        public ResolvedFields toResolved() {
            ResolvedFields resolvedFields = new ResolvedFields();
            resolvedFields.fieldValues.putAll(this.fieldValues);
            resolvedFields.chronology = DateTimeParseContext.this.getEffectiveChronology();
            if (this.zone != null) {
                resolvedFields.zone = this.zone;
            } else {
                resolvedFields.zone = getZone(DateTimeParseContext.this);
            }
            resolvedFields.leapSecond = this.leapSecond;
            resolvedFields.resolverStyle = this.resolverStyle;
            return resolvedFields;
        }
    }

    /**
     * Starts case-sensitive and strict, and takes the rest of the settings from the formatter.
     */
    public DateTimeParseContext(DateTimeFormatter dateTimeFormatter) {
        this.caseSensitive = true;
        this.strict = true;
        this.parsedStates = new ArrayList();
        this.locale = dateTimeFormatter.getLocale();
        this.decimalStyle = dateTimeFormatter.getDecimalStyle();
        this.chronology = dateTimeFormatter.getChronology();
        this.zone = dateTimeFormatter.getZone();
        this.parsedStates.add(new ParsedFields());
    }

    /**
     * Copies the settings of another context but not its snapshots; the new context starts with
     * one empty snapshot. The copied flags overwrite the true values set just above.
     */
    public DateTimeParseContext(DateTimeParseContext dateTimeParseContext) {
        this.caseSensitive = true;
        this.strict = true;
        this.parsedStates = new ArrayList();
        this.locale = dateTimeParseContext.locale;
        this.decimalStyle = dateTimeParseContext.decimalStyle;
        this.chronology = dateTimeParseContext.chronology;
        this.zone = dateTimeParseContext.zone;
        this.caseSensitive = dateTimeParseContext.caseSensitive;
        this.strict = dateTimeParseContext.strict;
        this.parsedStates.add(new ParsedFields());
    }

    /**
     * Returns the configured zone, which toResolved uses as its fallback.
     */
    public static ZoneId getZone(DateTimeParseContext dateTimeParseContext) {
        return dateTimeParseContext.zone;
    }

    /**
     * Equal if identical, or if either the upper-case or the lower-case forms match; checking both
     * covers characters whose case mappings are not symmetric.
     */
    public static boolean charsEqualIgnoreCase(char c, char c2) {
        return c == c2 || Character.toUpperCase(c) == Character.toUpperCase(c2) || Character.toLowerCase(c) == Character.toLowerCase(c2);
    }

    public boolean charEquals(char c, char c2) {
        if (isCaseSensitive()) {
            return c == c2;
        }
        return charsEqualIgnoreCase(c, c2);
    }

    public DateTimeParseContext copy() {
        return new DateTimeParseContext(this);
    }

    /**
     * Reads the top of the stack; an empty stack makes get(-1) throw.
     */
    public final ParsedFields currentParsed() {
        return (ParsedFields) this.parsedStates.get(this.parsedStates.size() - 1);
    }

    /**
     * Pair each call with a prior startOptional. With true the optional section matched, so the
     * pre-optional snapshot below the top is removed. With false the trial copy on top is dropped.
     * For example, [A, A'] becomes [A'] on true and [A] on false.
     */
    public void endOptional(boolean z) {
        if (z) {
            ArrayList arrayList = this.parsedStates;
            arrayList.remove(arrayList.size() - 2);
        } else {
            ArrayList arrayList2 = this.parsedStates;
            arrayList2.remove(arrayList2.size() - 1);
        }
    }

    /**
     * Prefers a chronology parsed into the current snapshot, then the formatter's chronology, then
     * ISO.
     */
    public ChronologyBase getEffectiveChronology() {
        ChronologyBase chronologyBase = currentParsed().chronology;
        if (chronologyBase == null) {
            chronologyBase = this.chronology;
            if (chronologyBase == null) {
                chronologyBase = IsoChronology.INSTANCE;
            }
        }
        return chronologyBase;
    }

    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Returns null when the current snapshot holds no value for the field.
     */
    public Long getParsedField(DateTimeField dateTimeField) {
        return (Long) currentParsed().fieldValues.get(dateTimeField);
    }

    public DecimalStyle getDecimalStyle() {
        return this.decimalStyle;
    }

    public boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    public boolean isStrict() {
        return this.strict;
    }

    public void setCaseSensitive(boolean z) {
        this.caseSensitive = z;
    }

    public void setParsedZone(ZoneId zoneId) {
        ComparisonUtil.requireNonNull(zoneId, "zone");
        currentParsed().zone = zoneId;
    }

    /**
     * Stores the value and returns i2, the position after the field, unless a different value was
     * already stored, in which case it returns ~i. With 5 stored, i=3 and i2=7, storing 5 gives 7
     * and storing 6 gives ~3 = -4. The new value replaces the old one even when they conflict.
     */
    public int setParsedField(DateTimeField dateTimeField, long j, int i, int i2) {
        ComparisonUtil.requireNonNull(dateTimeField, "field");
        Long l = (Long) currentParsed().fieldValues.put(dateTimeField, Long.valueOf(j));
        return (l == null || l.longValue() == j) ? i2 : ~i;
    }

    public void setParsedLeapSecond() {
        currentParsed().leapSecond = true;
    }

    public void setStrict(boolean z) {
        this.strict = z;
    }

    /**
     * Pushes a copy of the top snapshot so an optional section writes into the copy.
     */
    public void startOptional() {
        this.parsedStates.add(currentParsed().copy());
    }

    /**
     * Compares i3 chars of charSequence from i with charSequence2 from i2, and returns false
     * before reading if either range runs past its end. A length of 0 within bounds returns true.
     * The case-insensitive branch repeats charsEqualIgnoreCase inline.
     */
    public boolean subSequenceEquals(CharSequence charSequence, int i, CharSequence charSequence2, int i2, int i3) {
        if (i + i3 > charSequence.length() || i2 + i3 > charSequence2.length()) {
            return false;
        }
        int i4;
        char charAt;
        char charAt2;
        if (isCaseSensitive()) {
            for (i4 = 0; i4 < i3; i4++) {
                if (charSequence.charAt(i + i4) != charSequence2.charAt(i2 + i4)) {
                    return false;
                }
            }
        } else {
            for (i4 = 0; i4 < i3; i4++) {
                charAt = charSequence.charAt(i + i4);
                charAt2 = charSequence2.charAt(i2 + i4);
                if (!(charAt == charAt2 || Character.toUpperCase(charAt) == Character.toUpperCase(charAt2) || Character.toLowerCase(charAt) == Character.toLowerCase(charAt2))) {
                    return false;
                }
            }
        }
        return true;
    }

    public ParsedFields getCurrentParsed() {
        return currentParsed();
    }

    /**
     * Shows only the current snapshot: field values, chronology and zone.
     */
    @Override
    public String toString() {
        return currentParsed().toString();
    }
}
