/*
 * Groups the event objects that managers post on EventBus, with one nested class per outcome so
 * subscribers choose them by type. Most extend Event and carry a success flag and a message. Payed
 * carries a status code, TradeNO and Buy carry an identifier, and ShowProgress carries nothing.
 */
package com.eltelin.www.hxbapp.manager;

public class MyEvent {
    public static class ShowProgress { }

    public static class Buy{
        public String PaymentId;
    }

    public static class Payed {
        public int type;

        /**
         * Values for type; the constructor does not check that type is one of them.
         */
        public static final int SUCCESS = 0;
        public static final int WAIT = 1;
        public static final int FAIL = 2;

        public Payed(int type) {
            this.type = type;
        }
    }


    /**
     * Package-private, so code outside this package reaches the success and message fields only
     * through the public subclasses.
     */
    abstract static class Event {
        public boolean success;
        public String message;

        /**
         * Leaves success false and message null.
         */
        protected Event () { }

        /**
         * On failure the managers here pass the server message or a string resource as message.
         */
        protected Event (boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }

    public static class Login extends Event {
        public Login(boolean success, String message) {
            super(success, message);
        }
    }

    /**
     * Posted by both withdrawal methods of MoneyManager.
     */
    public static class TakeMoney extends Event {
        public TakeMoney(boolean success, String message) {
            super(success, message);
        }
    }

    public static class TradeNO {
        public String No;

        public TradeNO (String No) {
            this.No = No;
        }
    }

    public static class DeleteAccount extends Event {
        public DeleteAccount(boolean success, String message) {
            super(success, message);
        }
    }
    public static class Comment extends Event {
        public Comment(boolean success, String message) {
            super(success, message);
        }
    }
    /**
     * Adds the payment id and amount to the shared outcome fields.
     */
    public static class PaymentID extends Event{
        public double amount;
        public int paymentId;
        public PaymentID(boolean success,String message,int paymentId,double amount){
            super(success,message);
            this.amount = amount;
            this.paymentId = paymentId;
        }
    }
    /**
     * Posted by InsuranceManager.getPaymentId. On success the id is read from getRecyclerOrderId,
     * not from this event.
     */
    public static class RecyclerOrder extends Event{
        public RecyclerOrder(boolean success,String message){
            super(success,message);
        }
    }


    public static class CheckVerifyCode extends Event {
        public CheckVerifyCode(boolean success, String message) {
            super(success, message);
        }
    }
    public static class SaveMessage extends Event {
        public SaveMessage(boolean success, String message) {
            super(success, message);
        }
    }

    public static class PostOrder extends Event {
        public PostOrder(boolean success, String message) {
            super(success, message);
        }
    }

    public static class ShopOrderSure extends Event {
        public ShopOrderSure(boolean success, String message) {
            super(success, message);
        }
    }

    public static class InviteCode extends Event {
        public InviteCode(boolean success, String message) {
            super(success, message);
        }
    }

    public static class ChangePassword extends Event {
        public ChangePassword(boolean success, String message) {
            super(success, message);
        }
    }
}
