/*
 * Public class whose only constructor takes no arguments and does nothing.
 */
package app.qibla.common;

public class EmptyHolder {

    public EmptyHolder(){

    }

}
