package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;

/**
 * Base parser for command-line options.
 */
public abstract class OptionParser implements ArchiveOpener {

    /**
     * The command line built by the current parse.
     */
    public ParsedCommandLine commandLine;

    /**
     * The Options that are used to parse the command-line.
     */
    public OptionSet options;

    /**
     * Required Options that have not been parsed yet.
     */
    public List requiredOptions;

    /**
     * Returns the Options known to this Parser.
     *
     * @return the option set
     */
    public OptionSet getOptions() {
        return options;
    }

    /**
     * Returns the list of required Options that have not been parsed yet.
     * It starts as a copy of the option set's required options and shrinks
     * while arguments are processed.
     *
     * @return List List of required Options.
     * @see #checkRequiredOptions()
     */
    public List getRequiredOptions() {
        return requiredOptions;
    }

    /**
     * Sets the Options known to this Parser and copies their required options.
     *
     * @param options
     *            the option set to use.
     */
    public void setOptions(OptionSet options) {
        this.options = options;
        // This is a copy, so processOption can remove entries without changing the option set's
        // own list.
        requiredOptions = new ArrayList<>(options.getRequiredOptions());
    }

    /**
     * Checks that every required option was parsed. Raises an exception otherwise.
     *
     * @throws MissingOptionException
     *             a required option was not present.
     */
    public void checkRequiredOptions() throws MissingOptionException {
        // if there are required options that have not been
        // processed
        if (!getRequiredOptions().isEmpty()) {
            throw new MissingOptionException(getRequiredOptions());
        }
    }

    /**
     * Parses the given arguments against the given options, then applies
     * the given properties and checks the required options.
     *
     * @param cli_options
     *            the list of option the parser should care about.
     * @param arguments
     *            the list of command line argument to be parsed.
     * @param properties
     *            the configuration with initial values, may be null.
     * @param stop_at_non_option
     *            whether to stop option processing at the first non-option.
     * @return the parsed command line.
     * @throws OptionException
     *             when given string is not associated with any registered
     *             option.
     * @throws MissingArgumentException
     *             when an option requiring a value has none.
     * @throws MissingOptionException
     *             one mandatory argument was not imported.
     */
    public ParsedCommandLine parseArguments(OptionSet cli_options, String[] arguments,
                                     Properties properties, boolean stop_at_non_option)
            throws OptionException, MissingArgumentException, MissingOptionException {
        // clear the values left from a previous parse.
        for (CliOption option : (List<CliOption>) cli_options.getOptionList()) {
            // Options are shared between parses and keep their values, so they are cleared before
            // this parse starts.
            option.clearValues();
        }
        // Resetting the required list must come after clearing and before the token loop, which
        // shrinks it.
        this.setOptions(cli_options);
        // build an instance where the option will be introduced during the
        // parse of the command line.
        commandLine = new ParsedCommandLine();

        if (arguments == null) {
            // A null argument array parses as an empty command line.
            arguments = new String[0];
        }

        String[] tokens =
                this.flatten(this.getOptions(), arguments, stop_at_non_option);

        // A list iterator lets processArgumentValues step back when it has read one token too
        // many.
        ListIterator cliIterator = Arrays.asList(tokens).listIterator();

        // select each token (might be option or value) one by one and handle
        // them.
        boolean inc_pass_through = false;
        while (cliIterator.hasNext()) {
            // retrieve the token to process.
            String token = (String) cliIterator.next();

            // pass through option double dash
            if ("--".equals(token)) {
                // Everything after a double dash is a plain argument. The double dash itself is
                // not kept.
                inc_pass_through = true;

                /*
                 * single dash
                 */
            } else if ("-".equals(token)) {

                // A lone dash is an argument, unless stopping at non-options, where it ends option
                // processing.
                if (stop_at_non_option) {
                    inc_pass_through = true;
                } else {
                    commandLine.addArg(token);
                }

                /*
                 * the current token is not option.
                 */
            } else if (!token.startsWith("-")) {
                // if stopAtNonOption all the rest is passthrough argument
                commandLine.addArg(token);
                // With the stop flag set, the first non-option ends option handling. For example,
                // if flag a takes no value, -a x -b yields option a and the arguments x and -b.
                if (stop_at_non_option) {
                    inc_pass_through = true;
                }

                /*
                 * the current token is an unknown option.
                 */
            } else if (stop_at_non_option && !this.getOptions().hasOption(token)) {
                // Without the stop flag, an unknown option reaches processOption, which throws
                // OptionException.
                commandLine.addArg(token);
                inc_pass_through = true;
                /*
                 * the token is an option, we add to the current command.
                 */
            } else {
                this.processOption(token, cliIterator);
            }

            // take in account all remaining token as raw command line is
            // requested.
            if (inc_pass_through) {
                // Drains all remaining tokens and drops any further double dashes, so the outer
                // loop ends as well.
                while (cliIterator.hasNext()) {
                    String passing = (String) cliIterator.next();

                    if (!"--".equals(passing)) {
                        commandLine.addArg(passing);
                    }
                }
            }
        }

        // +------------------------------------------------------------------+
        // | Initializing fulfiled option from config file (properties) |
        // +------------------------------------------------------------------+
        this.applyProperties(properties);
        // This runs after properties are applied. Properties never shrink the required list, so
        // only options seen on the command line satisfy it.
        this.checkRequiredOptions();
        return commandLine;
    }

    /**
     * Splits the command line arguments into tokens.
     *
     * @param cli_options     the definition of known options.
     * @param input_arguments all text token from the command line.
     * @param stop_at_non_option
     * @return {@code String[]} a list of token.
     */
    public abstract String[] flatten(OptionSet cli_options, String[] input_arguments,
                                        boolean stop_at_non_option);

    /**
     * Parses the specified arguments without properties.
     *
     * @param cli_options    the definition of known options.
     * @param input_arriguments all text token from the command line.
     * @param stop_at_non_option
     * @return an instance of results contained in the command line.
     * @see #parseArguments(OptionSet, String[], Properties, boolean)
     */
    @Override
    public ParsedCommandLine open(OptionSet cli_options, String[] input_arriguments, boolean stop_at_non_option)
            throws OptionException, MissingArgumentException, MissingOptionException {
        return parseArguments(cli_options, input_arriguments, null, stop_at_non_option);
    }

    /**
     * Handles one option token and, if it takes an argument, its values.
     *
     * @param my_option      the option token in process
     * @param cli_iterator   the iterator on the command line for the further value
     *                       only string
     */
    public void processOption(final String my_option, final ListIterator cli_iterator)
            throws OptionException, MissingArgumentException {

        // Unknown options either passed through earlier as arguments or are rejected here.
        if (!this.getOptions().hasOption(my_option)) {
            throw new OptionException("Unrecognized option: " + my_option,
                    my_option);
        }

        // work on a clone so the values are not stored on the option set.
        CliOption found_opt = (CliOption) this.getOptions().getOption(my_option).clone();
        // the current option is not anymore required.
        if (found_opt.isRequired()) {
            // The option is removed by key. A second occurrence of the same option finds nothing
            // left to remove.
            this.getRequiredOptions().remove(found_opt.getKey());
        }

        // mark the option as selected in the option set.
        this.getOptions().selectOption(found_opt);

        // if the current option requires an argument, we fetch into the token
        // list the value.
        if (found_opt.hasArg()) {
            // Values are read before the option is added, so the command line receives it together
            // with its values.
            this.processArgumentValues(found_opt, cli_iterator);
        }

        // add the option : value argument to the current list of command read.
        commandLine.addOption(found_opt);
    }

    /**
     * Reads the values of an option from the following tokens.
     *
     * @param option
     *            the current option requiring value processing.
     * @param cli_iterator
     *            the list of command line option and their associated value.
     * @throws MissingArgumentException
     *             the parsed argument does not have a value associated while
     *             this option requires it.
     */
    public void processArgumentValues(CliOption option,
                                              ListIterator cli_iterator) throws MissingArgumentException {
        while (cli_iterator.hasNext()) {
            String avalue = (String) cli_iterator.next();

            // stop at the next known option.
            if (this.getOptions().hasOption(avalue) && avalue.startsWith("-")) {
                // Stepping back lets the outer loop handle this option token itself.
                cli_iterator.previous();
                break;
            }

            // add this value to the current option requiring currently an
            // assignment.
            try {
                // A RuntimeException from normalizing or adding the value means the option accepts
                // no more values.
                final String final_value = ValueUtil.normalize(avalue);

                option.addValue(final_value);
            } catch (RuntimeException aroe) {
                // the option takes no more values
                cli_iterator.previous();
                break;
            }
        }

        // a value is required but none was found.
        if (option.getValues() == null && !option.hasOptionalArg()) {
            throw new MissingArgumentException(option);
        }
    }

    /**
     * Adds options from properties that were not given on the command line.
     *
     * @param properties
     *            the configuration with initial values
     */
    public void applyProperties(final Properties properties) {
        // Null properties, as passed by open, add nothing.
        if (properties == null) {
            return;
        }

        // loop on each property
        final Enumeration i = properties.propertyNames();
        while (i.hasMoreElements()) {
            final String iElement = i.nextElement().toString();
            // Options given on the command line take precedence over properties of the same name.
            if (this.commandLine.hasOption(iElement)) {
                continue;
            }

            CliOption eachOption = this.getOptions().getOption(iElement);
            String prop_val = properties.getProperty(iElement);

            // the property is an option without argument.
            if (!eachOption.hasArg()) {
                // A flag option is added only for yes, true or 1, compared ignoring case.
                if (!"yes".equalsIgnoreCase(prop_val)
                        && !"true".equalsIgnoreCase(prop_val)
                        && !"1".equalsIgnoreCase(prop_val)) {
                    continue;
                }
            } else {
                // only set the value when none is defined yet.
                if (eachOption.getValues() == null
                        || eachOption.getValues().length == 0) {
                    // A value the option refuses is dropped, and the option is still added.
                    try {
                        eachOption.addValue(prop_val);
                    } catch (RuntimeException roe) {
                        // do-not care exception
                    }
                }
            }

            this.commandLine.addOption(eachOption);
        }
    }
}
